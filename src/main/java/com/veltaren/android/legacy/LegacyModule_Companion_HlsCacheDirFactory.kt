package com.veltaren.android.legacy

import android.content.Context
import com.veltaren.android.downloads.Downloads
import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

class LegacyModule_Companion_HlsCacheDirFactory(
    val contextProvider: Provider<Context>
) : Factory<File> {
    /**
     * HLS downloads live in a "hls-downloads" folder under the user-selected download location.
     */
    override fun get(): File = Downloads.getDownloadDir(
        contextProvider.get(),
        "hls-downloads",
        Downloads.DownloadDirType.USER_SELECTED
    )
}
