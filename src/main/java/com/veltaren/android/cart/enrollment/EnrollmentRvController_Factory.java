package com.veltaren.android.cart.enrollment;

import android.content.Context;

import com.veltaren.android.featured.CourseNavigator;
import com.veltaren.android.featured.FeaturedNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EnrollmentRvController. The listener is supplied from the graph, so the
 * GetStartedClickListener binding decides which object receives clicks.
 */
public final class EnrollmentRvController_Factory implements Factory<EnrollmentRvController> {
  private final Provider<Context> context;

  private final Provider<GetStartedClickListener> listener;

  private final Provider<CourseNavigator> courseNavigator;

  private final Provider<FeaturedNavigator> featuredNavigator;

  public EnrollmentRvController_Factory(Provider<Context> context,
      Provider<GetStartedClickListener> listener, Provider<CourseNavigator> courseNavigator,
      Provider<FeaturedNavigator> featuredNavigator) {
    this.context = context;
    this.listener = listener;
    this.courseNavigator = courseNavigator;
    this.featuredNavigator = featuredNavigator;
  }

  /**
   * Resolves all four providers on every call, so each controller gets freshly provided
   * dependencies unless the bindings are scoped.
   */
  @Override
  public EnrollmentRvController get() {
    return newInstance(context.get(), listener.get(), courseNavigator.get(), featuredNavigator.get());
  }

  public static EnrollmentRvController_Factory create(Provider<Context> context,
      Provider<GetStartedClickListener> listener, Provider<CourseNavigator> courseNavigator,
      Provider<FeaturedNavigator> featuredNavigator) {
    return new EnrollmentRvController_Factory(context, listener, courseNavigator, featuredNavigator);
  }

  /**
   * Argument order is context, listener, course navigator, featured navigator, matching the
   * constructor.
   */
  public static EnrollmentRvController newInstance(Context context,
      GetStartedClickListener listener, CourseNavigator courseNavigator,
      FeaturedNavigator featuredNavigator) {
    return new EnrollmentRvController(context, listener, courseNavigator, featuredNavigator);
  }
}
