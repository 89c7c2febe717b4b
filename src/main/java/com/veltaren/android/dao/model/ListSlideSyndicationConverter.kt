package com.veltaren.android.dao.model

/**
 * Reads and writes a JSON array column as a ListSlideSyndication.
 */
class ListSlideSyndicationConverter : GenericListConverter<Syndication, ListSlideSyndication>(Syndication::class.java) {
    override fun newInstance(list: List<Syndication>) = ListSlideSyndication(list)
}
