package com.veltaren.android.video

import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.veltaren.android.video.VideoModule.Companion.VideoStorageCaches
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class VideoModule_Companion_ProvideCurrentStorageCacheFactory(
  val sdCardEnabledProvider: Provider<Boolean>,
  val videoStorageCachesProvider: Provider<VideoStorageCaches>
) : Factory<SimpleCache> {
  override fun get(): SimpleCache {
    val sdCardEnabled = sdCardEnabledProvider.get()
    val videoStorageCaches = videoStorageCachesProvider.get()
    // Prefer the SD card cache when enabled and present, else the internal one
    val cache = if (sdCardEnabled) {
      videoStorageCaches.sdCache ?: videoStorageCaches.internalCache
    } else {
      videoStorageCaches.internalCache
    }
    Preconditions.checkNotNullFromProvides(cache)
    return cache
  }
}
