package com.veltaren.android.cart;

import android.content.Context;

import com.veltaren.android.featured.CourseNavigator;
import com.veltaren.android.featured.FeaturedNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() resolves Context, CourseNavigator and FeaturedNavigator in that order
 * and builds a new controller.
 */
public final class ShoppingCartSuccessRvController_Factory implements Factory<ShoppingCartSuccessRvController> {
  private final Provider<Context> context;

  private final Provider<CourseNavigator> courseNavigator;

  private final Provider<FeaturedNavigator> featuredNavigator;

  public ShoppingCartSuccessRvController_Factory(Provider<Context> context,
      Provider<CourseNavigator> courseNavigator, Provider<FeaturedNavigator> featuredNavigator) {
    this.context = context;
    this.courseNavigator = courseNavigator;
    this.featuredNavigator = featuredNavigator;
  }

  /**
   * The providers are resolved left to right, so any side effects in them happen in argument
   * order.
   */
  @Override
  public ShoppingCartSuccessRvController get() {
    return newInstance(context.get(), courseNavigator.get(), featuredNavigator.get());
  }

  public static ShoppingCartSuccessRvController_Factory create(Provider<Context> context,
      Provider<CourseNavigator> courseNavigator, Provider<FeaturedNavigator> featuredNavigator) {
    return new ShoppingCartSuccessRvController_Factory(context, courseNavigator, featuredNavigator);
  }

  /**
   * Lets callers build the controller directly with explicit navigators, bypassing the providers.
   */
  public static ShoppingCartSuccessRvController newInstance(Context context,
      CourseNavigator courseNavigator, FeaturedNavigator featuredNavigator) {
    return new ShoppingCartSuccessRvController(context, courseNavigator, featuredNavigator);
  }
}
