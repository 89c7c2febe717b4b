package com.veltaren.android.di

import com.veltaren.android.subview.BroadcastTakeoverFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("UNUSED")
@Module
abstract class BroadcastTakeoverFragmentModule {

  /**
   * Generates the subcomponent that lets Dagger inject this fragment; the fragment gets no
   * injector unless this module is installed.
   */
  @ContributesAndroidInjector
  abstract fun fragment(): BroadcastTakeoverFragment
}
