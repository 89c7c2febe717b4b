package com.veltaren.android.dao.model

/**
 * Reads and writes a JSON array of strings as a ListString.
 */
class ListStringConverter : GenericListConverter<String, ListString>(String::class.java) {
    override fun newInstance(list: List<String>) = ListString(list)
}
