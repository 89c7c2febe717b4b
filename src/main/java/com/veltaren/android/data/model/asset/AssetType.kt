package com.veltaren.android.data.model.asset

/**
 * The kinds of lecture asset that a download is named by (see Downloads.getDownloadTypeName).
 */
enum class AssetType {
    /**
     * Names keep this case, so name() gives e.g. "EBook" or "Video".
     */
    Video, Mashup, Audio, EBook, Presentation, Article
}
