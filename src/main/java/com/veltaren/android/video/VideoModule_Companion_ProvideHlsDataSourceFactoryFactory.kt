package com.veltaren.android.video

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Call

/**
 * Builds the HLS data source factory. Unlike the plain HTTP factory, it also reports its transfers
 * to the bandwidth meter.
 */
class VideoModule_Companion_ProvideHlsDataSourceFactoryFactory(
  val callFactoryProvider: Provider<Call.Factory>,
  val userAgentProvider: Provider<String>,
  val bandwidthMeterProvider: Provider<DefaultBandwidthMeter>
) : Factory<DataSource.Factory> {

  override fun get(): DataSource.Factory {
    val client: Call.Factory = callFactoryProvider.get()
    val userAgent: String = userAgentProvider.get()
    val bandwidthMeter: DefaultBandwidthMeter = bandwidthMeterProvider.get()
    // Setting the meter as transfer listener lets it measure these downloads, so its bandwidth
    // estimates reflect HLS traffic.
    return OkHttpDataSource.Factory(client)
      .setUserAgent(userAgent)
      .setTransferListener(bandwidthMeter)
  }
}
