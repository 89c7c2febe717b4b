package com.veltaren.android.dao.model

/**
 * The default argument gives an empty mutable list of captions.
 */
class ListCaption(list: List<Caption> = arrayListOf()) : GenericList<Caption>(list)
