@file:JvmName("Injector")

package com.veltaren.android.di

import com.veltaren.android.UdemyApplication

/**
 * The running app's component, for classes Dagger does not create (view models, data fetchers).
 */
fun getAppInjector(): AppComponent = UdemyApplication.getInstance().appComponent
