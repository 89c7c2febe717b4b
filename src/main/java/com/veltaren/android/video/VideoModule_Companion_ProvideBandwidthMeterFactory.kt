package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ProvideBandwidthMeterFactory(val contextProvider: Provider<Context>) :
  Factory<DefaultBandwidthMeter> {
  override fun get(): DefaultBandwidthMeter {
    val context = contextProvider.get()
    val builder = DefaultBandwidthMeter.Builder(context)
    return builder.build()
  }
}
