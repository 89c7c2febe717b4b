package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.d
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Assertions
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ProvideExoplayerFactory(
  val contextProvider: Provider<Context>,
  val trackSelectorProvider: Provider<DefaultTrackSelector>,
  val loadControlProvider: Provider<LoadControl>
) : Factory<ExoPlayer> {
  override fun get(): ExoPlayer {
    val context = contextProvider.get()
    val trackSelector = trackSelectorProvider.get()
    val loadControl = loadControlProvider.get()
    val attributesBuilder = AudioAttributes.Builder()
    attributesBuilder.c = 1
    attributesBuilder.a = 1
    val audioAttributes = attributesBuilder.a()
    val playerBuilder = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context)).a
    // Each setter is preceded by a check that the builder hasn't been used, matching the builder's
    // own guard.
    Assertions.e(!playerBuilder.u)
    playerBuilder.l = true
    Assertions.e(!playerBuilder.u)
    // The second argument to d differs between the track selector and the load control.
    playerBuilder.e = d(trackSelector, 0)
    Assertions.e(!playerBuilder.u)
    playerBuilder.f = d(loadControl, 1)
    Assertions.e(!playerBuilder.u)
    playerBuilder.j = audioAttributes
    playerBuilder.k = true
    Assertions.e(!playerBuilder.u)
    // Marks the builder as used, so these checks fail if it is configured again after the player
    // is built.
    playerBuilder.u = true
    return SimpleExoPlayer(playerBuilder)
  }
}
