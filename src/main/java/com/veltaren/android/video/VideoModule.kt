package com.veltaren.android.video

import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module

@Module
abstract class VideoModule {

    companion object {

        /**
         * sdCache is null when no SD card cache exists; internalCache is always present.
         */
        data class VideoStorageCaches(val internalCache: SimpleCache, val sdCache: SimpleCache?)
    }
}
