package com.veltaren.android.video

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Call

/**
 * Uses the same client and user agent as the HLS factory but sets no transfer listener, so these
 * requests do not feed the bandwidth meter.
 */
class VideoModule_Companion_ProvideHttpDataSourceFactoryFactory(
  val callFactoryProvider: Provider<Call.Factory>,
  val userAgentProvider: Provider<String>
) : Factory<DataSource.Factory> {

  override fun get(): DataSource.Factory {
    val client: Call.Factory = callFactoryProvider.get()
    val userAgent: String = userAgentProvider.get()
    return OkHttpDataSource.Factory(client)
      .setUserAgent(userAgent)
  }
}
