package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ExoplayerDatabaseProviderFactory(
  val contextProvider: Provider<Context>
) : Factory<ExoDatabaseProvider> {
  /**
   * Each call builds a new ExoDatabaseProvider.
   */
  override fun get(): ExoDatabaseProvider {
    val context = contextProvider.get()
    return ExoDatabaseProvider(context)
  }
}
