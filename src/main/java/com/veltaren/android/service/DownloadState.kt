package com.veltaren.android.service

/**
 * NONE and DOWNLOADING share value 1, so value alone cannot tell them apart.
 */
sealed class DownloadState (private val value: Int, val lectureId: Long, private val assetId: Long) {
    class NONE(lectureId: Long, assetId: Long) : DownloadState(1, lectureId, assetId)
    class DOWNLOADING(lectureId: Long, assetId: Long) : DownloadState(1, lectureId, assetId)
    class DOWNLOADED(lectureId: Long, assetId: Long) : DownloadState(2, lectureId, assetId)
}
