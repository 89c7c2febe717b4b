package com.veltaren.android.di

import com.veltaren.android.cart.enrollment.ShoppingCartEnrollmentFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Marked unused because the method is only read by Dagger's generated code, never called directly.
 */
@Suppress("unused")
@Module
abstract class EnrollmentModule {
    @ContributesAndroidInjector()
    abstract fun enrollmentFragment(): ShoppingCartEnrollmentFragment
}
