package com.veltaren.android.dao.model

/**
 * The default argument gives an empty mutable list of syndications.
 */
class ListSlideSyndication(list: List<Syndication> = arrayListOf()) : GenericList<Syndication>(list)
