package com.veltaren.android.dao.model

/**
 * Reads and writes a JSON array column as a ListCaption.
 */
class ListCaptionConverter : GenericListConverter<Caption, ListCaption>(Caption::class.java) {
        override fun newInstance(list: List<Caption>) = ListCaption(list)
}
