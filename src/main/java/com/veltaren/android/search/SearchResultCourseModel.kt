package com.veltaren.android.search

import android.content.Context
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.CoursePriceInfo
import com.veltaren.android.pricing.PriceState
import com.veltaren.android.student.R

/**
 * A course of a search result list as its row shows it. The price is filled in once the prices of
 * the page are known: [priceState] says whether it is still loading, known or failed.
 */
class SearchResultCourseModel(
    val id: Long,
    val title: String,
    val image: String?,
    val instructorTitle: String,
    val rating: Float,
    val numReviews: Int,
    val price: String?,
    val originalPrice: String?,
    val badgeText: String?,
    var priceInfo: CoursePriceInfo? = null,
    var priceState: PriceState = PriceState.LOADING
) {
    /**
     * Equality uses only id, so a row still equals its copy after priceInfo or priceState changes.
     * Two courses without an id both hold 0 and are equal.
     */
    override fun equals(other: Any?): Boolean = other is SearchResultCourseModel && other.id == id

    /**
     * The hash follows equals, so a row keeps its place in hashed sets when its price fields
     * change.
     */
    override fun hashCode(): Int = id.hashCode()
}

/**
 * The row model of [course]; a free course shows the word for free as its price.
 */
fun searchResultCourseModel(context: Context, course: Course): SearchResultCourseModel =
    SearchResultCourseModel(
        id = course.id ?: 0L,
        title = course.title.orEmpty(),
        image = course.img480x270 ?: course.img240x135,
        instructorTitle = course.allInstructorsAsDisplayString.orEmpty(),
        rating = course.rating ?: 0f,
        numReviews = course.numOfReviews ?: 0,
        price = if (course.isFree) context.getString(R.string.free) else course.localPriceText ?: course.inAppPurchasePriceText,
        originalPrice = course.originalLocalPriceText ?: course.originalPriceText,
        badgeText = course.badgeText
    )
