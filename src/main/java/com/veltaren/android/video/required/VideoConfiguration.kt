package com.veltaren.android.video.required

interface VideoConfiguration {
  /**
   * Takes no arguments and returns nothing, so each implementation holds all the state it needs.
   */
  fun applyConfiguration()
}
