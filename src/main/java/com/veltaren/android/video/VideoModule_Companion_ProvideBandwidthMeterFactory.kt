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
    // Passes the builder's fields to the constructor instead of calling a build method.
    return DefaultBandwidthMeter(builder.a, builder.b, builder.c, builder.d, builder.e)
  }
}
