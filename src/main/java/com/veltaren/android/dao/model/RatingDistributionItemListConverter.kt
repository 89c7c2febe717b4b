package com.veltaren.android.dao.model

/**
 * Reads and writes a JSON array column as a RatingDistributionItemList.
 */
class RatingDistributionItemListConverter : GenericListConverter<RatingDistributionItem, RatingDistributionItemList>(RatingDistributionItem::class.java) {
    override fun newInstance(list: List<RatingDistributionItem>) = RatingDistributionItemList(list)
}
