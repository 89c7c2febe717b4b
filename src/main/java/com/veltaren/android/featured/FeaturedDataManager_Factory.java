package com.veltaren.android.featured;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeaturedDataManager. Every get() builds a new instance; scoping, if any, is
 * applied by whoever wraps this factory.
 */
public final class FeaturedDataManager_Factory implements Factory {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<User> userProvider;

  public FeaturedDataManager_Factory(Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<PaymentController> paymentControllerProvider, Provider<User> userProvider) {
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    return createFeaturedDataManager();
  }

  public FeaturedDataManager createFeaturedDataManager() {
    return newInstance(udemyAPI20ClientProvider, courseModelProvider, paymentControllerProvider, userProvider);
  }

  /**
   * Resolves each provider at call time, so each call may receive fresh dependencies depending on
   * how each provider is scoped.
   */
  public static FeaturedDataManager newInstance(Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<PaymentController> paymentControllerProvider, Provider<User> userProvider) {
    return new FeaturedDataManager(udemyAPI20ClientProvider.get(), courseModelProvider.get(), paymentControllerProvider.get(), userProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static FeaturedDataManager_Factory create(Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<PaymentController> paymentControllerProvider, Provider<User> userProvider) {
    return new FeaturedDataManager_Factory(udemyAPI20ClientProvider, courseModelProvider, paymentControllerProvider, userProvider);
  }
}
