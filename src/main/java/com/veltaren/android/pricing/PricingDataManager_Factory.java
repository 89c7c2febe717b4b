package com.veltaren.android.pricing;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.CourseModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PricingDataManager on every get(), taking the client and course model from the
 * providers at that moment. Nothing is cached here.
 */
public final class PricingDataManager_Factory implements Factory {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<CourseModel> courseModelProvider;

  @Override
  public Object get() {
    return createPricingDataManager();
  }

  public PricingDataManager_Factory(
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<CourseModel> courseModelProvider) {
    this.clientProvider = clientProvider;
    this.courseModelProvider = courseModelProvider;
  }

  public PricingDataManager createPricingDataManager() {
    return newInstance(clientProvider.get(), courseModelProvider.get());
  }

  public static PricingDataManager_Factory create(
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<CourseModel> courseModelProvider) {
    return new PricingDataManager_Factory(clientProvider, courseModelProvider);
  }

  /**
   * Static path for building one from a client and course model already in hand, without going
   * through the providers.
   */
  public static PricingDataManager newInstance(
      UdemyAPI20.UdemyAPI20Client client, CourseModel courseModel) {
    return new PricingDataManager(client, courseModel);
  }
}
