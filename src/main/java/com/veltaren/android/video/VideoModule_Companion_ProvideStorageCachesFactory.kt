package com.veltaren.android.video

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

class VideoModule_Companion_ProvideStorageCachesFactory(
  val internalCacheDirProvider: Provider<File>,
  val externalCacheDirProvider: Provider<File>,
  val databaseProvider: Provider<ExoDatabaseProvider>
) : Factory<VideoModule.Companion.VideoStorageCaches> {

  /**
   * Both caches share one database provider. NoOpCacheEvictor never evicts, so each cache grows
   * until its content is removed explicitly.
   */
  override fun get(): VideoModule.Companion.VideoStorageCaches {
    val internalCacheDir: File = internalCacheDirProvider.get()
    val externalCacheDir: File? = externalCacheDirProvider.get()
    val exoDatabaseProvider: ExoDatabaseProvider = databaseProvider.get()
    val internalCache = SimpleCache(internalCacheDir, NoOpCacheEvictor(), exoDatabaseProvider)
    // The external cache only exists when an external cache directory is available
    val externalCache = if (externalCacheDir != null) {
      SimpleCache(externalCacheDir, NoOpCacheEvictor(), exoDatabaseProvider)
    } else {
      null
    }
    return VideoModule.Companion.VideoStorageCaches(internalCache, externalCache)
  }
}
