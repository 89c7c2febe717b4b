package com.veltaren.android.cart

import android.content.Context
import android.os.Bundle
import com.veltaren.android.core.model.IndexedPagedResult
import com.veltaren.android.core.model.Page
import com.veltaren.android.core.recyclerview.ObservableRvList
import com.veltaren.android.core.recyclerview.RvViewModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.discover.DiscoveryCourses
import io.reactivex.Maybe
import javax.inject.Inject

class ShoppingCartSuccessViewModel @Inject constructor(
    context: Context,
    private val dataManager: ShoppingCartSuccessDataManager
) : RvViewModel<IndexedPagedResult<DiscoveryCourses>, FeaturedEvent>(context) {
    /**
     * Returns true once any rows are loaded.
     */
    override fun detachLifecycle() = !items.isEmpty()

    val items = ObservableRvList<DiscoveryCourses>()
    var courseId: Long = -1L
    var courses = listOf<Course>()

    /**
     * The enrolment screen's name for [items].
     */
    val newCourses: ObservableRvList<DiscoveryCourses>
        get() = items

    override fun createFirstPage() = Page(0, false)

    override fun createLoadingPage() = Page(0, true)

    override fun loadPageSource(page: Page): Maybe<IndexedPagedResult<DiscoveryCourses>> {
        // -1 means no id has been set; then nothing loads and the page source is empty.
        return if (courseId != -1L) {
            dataManager.loadCartSuccessPage(courseId, page)
        } else {
            Maybe.empty()
        }
    }

    override suspend fun addResults(result: IndexedPagedResult<DiscoveryCourses>, isPastFirst: Boolean) {
        updateItems(items, result.results, isPastFirst)
    }

    override fun hasMoreResults(result: IndexedPagedResult<DiscoveryCourses>): Boolean = result.hasMore

    override fun onError(error: Throwable) = emit(LoadingErrorEvent)

    /**
     * The next page number is the server's last unit index plus one, e.g. index 4 gives page 5,
     * not the current page plus one.
     */
    override fun nextPage(currentPage: Page, result: IndexedPagedResult<DiscoveryCourses>): Page {
        // Flags local completion only when the result is local and reports no more units.
        val isLocalComplete = !result.hasMore && result.local
        val nextPageNum = result.index + 1
        return Page(nextPageNum, isLocalComplete)
    }

    override fun saveState(outState: Bundle) {
    }

    override fun restoreState(inState: Bundle) {
    }
}
