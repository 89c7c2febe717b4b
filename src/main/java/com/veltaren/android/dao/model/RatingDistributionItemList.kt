package com.veltaren.android.dao.model

/**
 * The default argument gives an empty mutable list.
 */
class RatingDistributionItemList(list: List<RatingDistributionItem> = arrayListOf()) : GenericList<RatingDistributionItem>(list)
