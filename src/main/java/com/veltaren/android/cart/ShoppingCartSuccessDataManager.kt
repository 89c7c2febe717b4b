package com.veltaren.android.cart

import com.veltaren.android.cart.data.CartUnit
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.core.model.IndexedPagedResult
import com.veltaren.android.core.model.Page
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.discover.DiscoveryCourses
import com.veltaren.android.discover.DiscoveryCoursesViewType
import com.veltaren.android.extensions.withRetry
import com.veltaren.android.rx.RxSchedulers
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class ShoppingCartSuccessDataManager @Inject constructor(
    private val client: UdemyAPI20.UdemyAPI20Client,
    private val courseModel: CourseModel) {

    /**
     * Each page becomes one result of carousel rows, with paging state copied from the response's
     * more-units flag and last unit index.
     */
    fun loadCartSuccessPage(checkout_id: Long, page: Page): Maybe<IndexedPagedResult<DiscoveryCourses>> {
        return fetchCartUnit(checkout_id, page.pageNum).map<IndexedPagedResult<DiscoveryCourses>> { cartUnit: CartUnit ->
            val units = mutableListOf<DiscoveryCourses>()
            // Units keep their response order; "course_label" units map to null and are dropped,
            // so the row count can be less than the unit count.
            cartUnit.recommendationUnit.forEach { unit ->
                val discoverUnit: DiscoveryCourses? = if (unit.itemType == "course_label") {
                    null
                } else {
                    // Only courses whose numReviews is zero or more are shown, so a row may end up
                    // with an empty course list.
                    val courses = courseModel.loadCourses(unit.items).filter { it.numReviews >= 0 }
                    DiscoveryCourses(unit.title, courses, DiscoveryCoursesViewType.CAROUSEL, unit.url)
                }
                discoverUnit?.let {
                    units.add(it) // only add to view adapter IF its not the course label type
                }
            }
            IndexedPagedResult(units, cartUnit.moreUnitsAvailable, cartUnit.lastUnitIndex)
        }.toMaybe()
    }

    /**
     * The given page of the checkout's items, retried on failure, on the io scheduler.
     */
    private fun fetchCartUnit(checkout_id: Long, page: Int): Single<CartUnit> {
        return client.fetchShoppingCartSuccessItemsRx(checkout_id, page)
            .subscribeOn(RxSchedulers.io())
            .withRetry()
    }
}
