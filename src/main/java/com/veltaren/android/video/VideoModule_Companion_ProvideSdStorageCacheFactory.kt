package com.veltaren.android.video

import android.content.Context

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.internal.Factory

import java.io.File

import javax.inject.Provider

/**
 * Both the file provider and the result may be null, so callers must handle a missing SD storage
 * cache.
 */
class VideoModule_Companion_ProvideSdStorageCacheFactory(
        private val contextProvider: Provider<Context>,
        private val fileProvider: Provider<File?>,
        private val databaseProvider: Provider<ExoDatabaseProvider>) :
        Factory<SimpleCache?> {
    override fun get(): SimpleCache? =
            VideoModule.provideSdStorageCache(contextProvider.get(), fileProvider.get(), databaseProvider.get())
}
