package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

class VideoModule_Companion_ProvideHlsDownloadCacheFactory(
    val contextProvider: Provider<Context>,
    val cacheDirProvider: Provider<File>
) : Factory<SimpleCache> {
    override fun get(): SimpleCache {
        val context = contextProvider.get()
        val cacheDir = cacheDirProvider.get()
        // NoOpCacheEvictor never evicts, so downloaded segments stay until removed explicitly;
        // only one SimpleCache may use a folder at a time.
        return SimpleCache(cacheDir, NoOpCacheEvictor(), ExoDatabaseProvider(context))
    }
}
