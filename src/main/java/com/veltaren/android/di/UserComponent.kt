package com.veltaren.android.di

import com.veltaren.android.usecase.UpdateLoggedInUserUseCase
import com.veltaren.android.usecase.UpdateMyCoursesUseCase

import dagger.android.DispatchingAndroidInjector

/**
 * Exposes the injector and the use cases that are tied to the logged-in user.
 */
interface UserComponent {

    fun androidInjector(): DispatchingAndroidInjector<Any>

    fun updateMyCoursesUseCase(): UpdateMyCoursesUseCase

    fun updateLoggedInUserUseCase(): UpdateLoggedInUserUseCase
}
