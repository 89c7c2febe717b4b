package com.veltaren.android.dao.model

/**
 * The default argument gives an empty mutable list of strings.
 */
class ListString(list: List<String> = arrayListOf()) : GenericList<String>(list)
