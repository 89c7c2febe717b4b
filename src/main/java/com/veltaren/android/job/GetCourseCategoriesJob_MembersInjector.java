package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.CourseCategoryModel;
import com.veltaren.android.interfaces.DiscoveryConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects four fields into the category job; note the setter for the application field is named
 * injectApplication, not after its provider.
 */
public final class GetCourseCategoriesJob_MembersInjector implements MembersInjector<GetCourseCategoriesJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<CourseCategoryModel> courseCategoryModelProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  /**
   * Providers must be passed in this order: client, category model, application, discovery
   * configuration.
   */
  public GetCourseCategoriesJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider) {
    this.clientProvider = clientProvider;
    this.courseCategoryModelProvider = courseCategoryModelProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
  }

  /**
   * Sets the API client used to fetch categories.
   */
  public static void injectClient(GetCourseCategoriesJob instance, UdemyAPI20.UdemyAPI20Client client) {
    instance.client = client;
  }

  /**
   * Sets the local category store.
   */
  public static void injectCourseCategoryModel(GetCourseCategoriesJob instance,
      CourseCategoryModel courseCategoryModel) {
    instance.courseCategoryModel = courseCategoryModel;
  }

  /**
   * The field is named application although its provider is udemyApplicationProvider.
   */
  public static void injectApplication(GetCourseCategoriesJob instance, UdemyApplication application) {
    instance.application = application;
  }

  /**
   * Sets the discovery configuration the job reads.
   */
  public static void injectDiscoveryConfiguration(GetCourseCategoriesJob instance,
      DiscoveryConfiguration discoveryConfiguration) {
    instance.discoveryConfiguration = discoveryConfiguration;
  }
}
