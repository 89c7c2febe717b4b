package com.veltaren.android.data.model.course

import com.veltaren.android.dao.model.RatingDistributionItemList

/**
 * The number of ratings a course's rating distribution counts, over all its stars.
 */
fun RatingDistributionItemList.totalCount(): Int = list.sumOf { it.count }

/**
 * Both functions compile to the same static signature, and the JvmName avoids that clash.
 */
@JvmName("totalCountOf")
fun totalCount(distribution: RatingDistributionItemList): Int = distribution.totalCount()
