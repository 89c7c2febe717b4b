package com.veltaren.android.di

import androidx.fragment.app.FragmentActivity
import com.veltaren.android.badging.BadgeLandingScreenActivity
import com.veltaren.android.interfaces.FilterUpdateListener
import dagger.Binds
import dagger.Module

@Module
abstract class BadgeLandingScreenModule {
  @Binds
  abstract fun fragmentActivity(activity: BadgeLandingScreenActivity): FragmentActivity

  @Binds
  abstract fun filterUpdateListener(activity: BadgeLandingScreenActivity): FilterUpdateListener
}
