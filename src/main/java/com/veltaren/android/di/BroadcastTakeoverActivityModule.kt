package com.veltaren.android.di

import com.veltaren.android.activity.BroadcastTakeoverActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("UNUSED")
@Module
abstract class BroadcastTakeoverActivityModule {

  /**
   * Generates the subcomponent that lets Dagger inject this activity; the activity gets no
   * injector unless this module is installed.
   */
  @ContributesAndroidInjector()
  abstract fun activity(): BroadcastTakeoverActivity
}
