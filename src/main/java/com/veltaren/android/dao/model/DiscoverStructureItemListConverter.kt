package com.veltaren.android.dao.model

/**
 * Reads and writes a JSON array column, wrapping the decoded elements in a
 * DiscoverStructureItemList.
 */
class DiscoverStructureItemListConverter : GenericListConverter<DiscoverStructureItem, DiscoverStructureItemList>(DiscoverStructureItem::class.java) {

    override fun newInstance(list: List<DiscoverStructureItem>) = DiscoverStructureItemList(list)

}
