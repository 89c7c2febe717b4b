package com.veltaren.android.dao.model

/**
 * The default argument gives an empty mutable list when no list is passed.
 */
class AssetList(list: List<Asset> = arrayListOf()) : GenericList<Asset>(list)
