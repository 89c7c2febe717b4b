package com.veltaren.android.dao.model

/**
 * Stores an Asset in one database column as a JSON string, using the shared mapper in
 * GenericConverter.
 */
class AssetConverter: GenericConverter<Asset>(Asset::class.java)
