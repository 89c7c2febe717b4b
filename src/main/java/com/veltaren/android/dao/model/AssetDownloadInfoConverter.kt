package com.veltaren.android.dao.model

/**
 * Stores an AssetDownloadInfo in one database column as a JSON string.
 */
class AssetDownloadInfoConverter: GenericConverter<AssetDownloadInfo>(AssetDownloadInfo::class.java)
