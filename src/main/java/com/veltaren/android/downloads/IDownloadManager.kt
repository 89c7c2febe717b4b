package com.veltaren.android.downloads

import com.veltaren.android.dao.model.Asset

interface IDownloadManager {

    /**
     * Removes the given asset's download.
     */
    fun remove(asset: Asset)

    /**
     * Removes every download at once.
     */
    fun clearAll()
}
