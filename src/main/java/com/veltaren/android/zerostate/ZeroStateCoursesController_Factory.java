package com.veltaren.android.zerostate;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ZeroStateCoursesController; each get() builds a new controller, so no
 * instance is shared between callers.
 */
public final class ZeroStateCoursesController_Factory implements Factory<ZeroStateCoursesController> {
  private final Provider<CategoryClickListener> categoryClickListenerProvider;

  public ZeroStateCoursesController_Factory(
      Provider<CategoryClickListener> categoryClickListenerProvider) {
    this.categoryClickListenerProvider = categoryClickListenerProvider;
  }

  @Override
  public ZeroStateCoursesController get() {
    return createInstance();
  }

  public ZeroStateCoursesController createInstance() {
    return newInstance(categoryClickListenerProvider);
  }

  public static ZeroStateCoursesController_Factory create(
      Provider<CategoryClickListener> categoryClickListenerProvider) {
    return new ZeroStateCoursesController_Factory(categoryClickListenerProvider);
  }

  /**
   * The provider is resolved once here, so the controller holds the single CategoryClickListener
   * obtained at construction rather than the provider.
   */
  public static ZeroStateCoursesController newInstance(
      Provider<CategoryClickListener> categoryClickListenerProvider) {
    return new ZeroStateCoursesController(categoryClickListenerProvider.get());
  }
}
