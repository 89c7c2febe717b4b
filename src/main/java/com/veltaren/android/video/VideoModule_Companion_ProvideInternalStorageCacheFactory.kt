package com.veltaren.android.video

import android.content.Context

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.internal.Factory

import java.io.File

import javax.inject.Provider

/**
 * Dagger factory that calls VideoModule.provideInternalStorageCache with fresh values from each
 * provider on every get.
 */
class VideoModule_Companion_ProvideInternalStorageCacheFactory(
        private val contextProvider: Provider<Context>,
        private val fileProvider: Provider<File>,
        private val databaseProvider: Provider<ExoDatabaseProvider>) :
        Factory<SimpleCache> {
    override fun get(): SimpleCache =
            VideoModule.provideInternalStorageCache(contextProvider.get(), fileProvider.get(), databaseProvider.get())
}
