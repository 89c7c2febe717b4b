package com.veltaren.android.video

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.veltaren.android.video.VideoModule.Companion.VideoStorageCaches
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ProvideAdaptiveStreamDownloadDataSdSourceFactory(
  val contextProvider: Provider<Context>,
  val videoStorageCachesProvider: Provider<VideoStorageCaches>
) : Factory<CacheDataSource.Factory?> {
  /**
   * Returns null when there is no SD card cache, so callers must handle a null factory.
   */
  override fun get(): CacheDataSource.Factory? {
    val context = contextProvider.get()
    val videoStorageCaches = videoStorageCachesProvider.get()
    var factory: CacheDataSource.Factory? = null
    val sdCache = videoStorageCaches.sdCache
    // Only available when an SD card cache exists
    if (sdCache != null) {
      factory = CacheDataSource.Factory()
      factory.setCache(sdCache)
      val httpDataSourceFactory = DefaultHttpDataSource.Factory()
      // Stays "?" when package info can't be read, so the user agent still gets built.
      var versionName: String? = "?"
      try {
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
      } catch (e: PackageManager.NameNotFoundException) {
        // fall back to the placeholder version
      }
      // The user agent carries the app version name and the Android release.
      httpDataSourceFactory.setUserAgent(
          "LearningApp/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.18.2")
      // Cache misses are fetched through this upstream, which uses the HTTP factory set up above.
      factory.setUpstreamDataSourceFactory(DefaultDataSourceFactory(context, null, httpDataSourceFactory))
      factory.setCacheReadDataSourceFactory(FileDataSource.Factory())
      // The same flag value is set on the internal-storage factory.
      factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
    return factory
  }
}
