package com.veltaren.android.activity.splash

import com.veltaren.android.util.CategoryFontsDownloader
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Completable
import javax.inject.Provider

public class BaseSplashBindingModule_ProvideFontFetchOperationFactory(
  private val module: BaseSplashBindingModule,
  private val categoryFontsDownloaderProvider: Provider<CategoryFontsDownloader>
) : Factory<Completable> {
  /**
   * The module is called again on every get; nothing is cached here.
   */
  public override fun `get`(): Completable =
      provideFontFetchOperation(module, categoryFontsDownloaderProvider.get())

  public companion object {
    // Throws if the module method returns null, so callers never receive a null Completable.
    @JvmStatic
    public fun provideFontFetchOperation(module: BaseSplashBindingModule,
        categoryFontsDownloader: CategoryFontsDownloader): Completable =
        Preconditions.checkNotNullFromProvides(module.provideFontFetchOperation(categoryFontsDownloader))
  }
}
