package com.veltaren.android.activity;

import com.veltaren.android.categories.CategoryDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() reads the category id from the fragment the provider currently returns; no value is
 * cached between calls.
 */
public final class CategoryDetailsModule_CategoryIdFactory implements Factory<Long> {
  private final Provider<CategoryDetailsFragment> fragmentProvider;

  public CategoryDetailsModule_CategoryIdFactory(Provider<CategoryDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    return provideInstance(fragmentProvider);
  }

  /**
   * The long from proxyCategoryId is autoboxed into a Long on return.
   */
  public static Long provideInstance(Provider<CategoryDetailsFragment> fragmentProvider) {
    return proxyCategoryId(fragmentProvider.get());
  }

  public static CategoryDetailsModule_CategoryIdFactory create(Provider<CategoryDetailsFragment> fragmentProvider) {
    return new CategoryDetailsModule_CategoryIdFactory(fragmentProvider);
  }

  /**
   * Returns a primitive, so the module method cannot yield null.
   */
  public static long proxyCategoryId(CategoryDetailsFragment fragment) {
    return CategoryDetailsModule.categoryId(fragment);
  }
}
