package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

class VideoModule_Companion_ProvideCacheFactory(val contextProvider: Provider<Context>) :
    Factory<SimpleCache> {
    override fun get(): SimpleCache {
        val context = contextProvider.get()
        // Lives under the app cache directory, which the system may clear.
        val file = File(context.cacheDir, "videos")
        val databaseProvider = ExoDatabaseProvider(context)
        // Evicts least recently used entries. The cache directory should have only one SimpleCache
        // open on it at a time.
        return SimpleCache(file, LeastRecentlyUsedCacheEvictor(), databaseProvider)
    }
}
