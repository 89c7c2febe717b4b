package com.veltaren.android.service

import io.reactivex.Flowable

interface DownloadStatus {
    /**
     * Emits a state each time any lecture's download state changes.
     */
    fun observeStates(): Flowable<DownloadState>
}
