package com.veltaren.android.di

import android.content.Context
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.w
import com.google.android.exoplayer2.util.Util
import com.veltaren.android.player.exoplayer.CacheWriteDataSinkFactory
import com.veltaren.android.player.exoplayer.UdemyLoadErrorHandlingPolicy
import com.veltaren.android.player.exoplayer.UpstreamDataSourceFactory
import com.veltaren.android.secrets.Secrets
import okhttp3.Call
import java.io.File

class VideoModule {

    fun muxApiKey(secrets: Secrets) = secrets.muxProd()

    fun provideBandwidthMeter(): DefaultBandwidthMeter = DefaultBandwidthMeter()

    fun provideCache(context: Context): Cache {
        // The directory sits under the app cache dir, so the system may delete it when storage
        // runs low.
        val cacheDirectory = File(context.cacheDir, CACHE_DIRECTORY)
        // Least recently used entries are evicted once the cache grows past CACHE_SIZE_BYTES.
        return SimpleCache(cacheDirectory, LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES))
    }

    fun provideExtractorsFactory(): ExtractorsFactory = DefaultExtractorsFactory()

    /**
     * HLS requests go through the OkHttp client without the disk cache. The bandwidth meter
     * records each transfer for adaptive track selection.
     */
    fun provideHlsDataSourceFactory(context: Context, client: Call.Factory, bandwidthMeter: DefaultBandwidthMeter): DataSource.Factory {
        val userAgent = Util.getUserAgent(context, "Udemy")
        return OkHttpDataSourceFactory(client, userAgent, bandwidthMeter)
    }

    fun provideLoadErrorHandlerPolicy(): w = UdemyLoadErrorHandlingPolicy()

    fun provideMp4DataSourceFactory(context: Context, cache: Cache, bandwidthMeter: DefaultBandwidthMeter): DataSource.Factory {
        val userAgent = Util.getUserAgent(context, "Udemy")
        val upstreamDataSource = DefaultDataSourceFactory(context, userAgent, bandwidthMeter)

        // Unlike the HLS factory, MP4 reads go through the shared cache.
        return CacheWriteDataSinkFactory(cache, UpstreamDataSourceFactory(upstreamDataSource))
    }

    fun provideTrackSelectionFactory(): TrackSelection.Factory = AdaptiveTrackSelection.Factory()

    companion object {
        const val CACHE_DIRECTORY = "videos"
        // 1024 * 1024 * 100L = 104,857,600 bytes (100 MiB); the L suffix makes the product a Long.
        const val CACHE_SIZE_BYTES = 1024 * 1024 * 100L
    }
}
