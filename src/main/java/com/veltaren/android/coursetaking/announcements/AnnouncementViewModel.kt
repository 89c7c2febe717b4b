package com.veltaren.android.coursetaking.announcements

import android.os.Bundle
import com.veltaren.android.core.model.Page
import com.veltaren.android.core.model.PagedResult
import com.veltaren.android.core.recyclerview.ObservableRvList
import com.veltaren.android.commonui.core.recyclerview.RvViewModel
import com.veltaren.android.dao.model.Announcement
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxMaybe

class AnnouncementViewModel(
    val courseId: Long,
    val announcementDataManager: AnnouncementDataManager
) : RvViewModel() {
    /**
     * Observable list that the fragment watches to rebuild the rows.
     */
    val announcements = ObservableRvList<Announcement>()

    override val hasItems: Boolean
        get() = announcements.isNotEmpty()

    /**
     * A pull-to-refresh shows only the swipe indicator, not the full loading view.
     */
    override fun shouldShowLoadingOnRefresh() = false

    override fun hasMore(result: Any): Boolean {
        return (result as PagedResult<*>).hasMore
    }

    /**
     * The data manager call runs on the IO dispatcher and its result is exposed as an Rx Maybe.
     */
    override fun loadPage(page: Page): Maybe<out PagedResult<Announcement>> = rxMaybe(Dispatchers.IO) {
        announcementDataManager.loadAnnouncements(courseId, page)
    }

    override suspend fun addResults(pagedResult: Any, refresh: Boolean) {
        // A refresh passes true so the new page can replace the existing items rather than be
        // appended.
        announcements.mergeResults((pagedResult as PagedResult<Announcement>).results, refresh)
    }

    override fun restoreState(fromState: Bundle) {
        super.restoreState(fromState)
        // Restores the list under the same "items" key that saveState writes.
        announcements.replaceWith(fromState.getSavedList("items"))
    }

    override fun saveState(toState: Bundle) {
        super.saveState(toState)
        toState.putSavedList("items", announcements)
    }

    override fun onLoadError(error: Throwable) {
        // The error view appears only when nothing has loaded; a failed later page keeps the shown
        // announcements.
        if (!hasItems) {
            errorVisible.set(true)
        }
    }
}
