package com.veltaren.android.dao.model

/**
 * The no-argument constructor starts from an empty mutable list.
 */
class DiscoverStructureItemList : GenericList<DiscoverStructureItem> {
    constructor(): this(arrayListOf())

    constructor(list: List<DiscoverStructureItem>): super(list)
}
