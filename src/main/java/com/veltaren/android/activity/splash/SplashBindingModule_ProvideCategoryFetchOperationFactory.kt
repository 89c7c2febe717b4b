package com.veltaren.android.activity.splash

import com.veltaren.android.interfaces.DiscoveryConfiguration
import com.veltaren.android.usecase.CourseCategoriesUseCase
import dagger.internal.Factory
import io.reactivex.Completable
import javax.inject.Provider

/**
 * Dagger factory for the category fetch Completable; both dependencies are taken from their
 * providers on each get.
 */
class SplashBindingModule_ProvideCategoryFetchOperationFactory(
    @JvmField val module: SplashBindingModule,
    @JvmField val discoveryConfigurationProvider: Provider<DiscoveryConfiguration>,
    @JvmField val courseCategoriesUseCaseProvider: Provider<CourseCategoriesUseCase>
) : Factory<Completable> {

    override fun get(): Completable {
        return provideCategoryFetchOperation(module, discoveryConfigurationProvider.get(), courseCategoriesUseCaseProvider.get())
    }

    companion object {
        /**
         * Static entry point so the module method can be called with explicit arguments.
         */
        @JvmStatic
        fun provideCategoryFetchOperation(
            instance: SplashBindingModule,
            discoveryConfiguration: DiscoveryConfiguration,
            courseCategoriesUseCase: CourseCategoriesUseCase
        ): Completable {
            return instance.provideCategoryFetchOperation(discoveryConfiguration, courseCategoriesUseCase)
        }
    }
}
