package com.veltaren.android.dao.model

/**
 * Reads and writes a JSON array column, wrapping the decoded elements in an AssetList.
 */
class AssetListConverter : GenericListConverter<Asset, AssetList>(Asset::class.java) {
    override fun newInstance(list: List<Asset>) =  AssetList(list)
}
