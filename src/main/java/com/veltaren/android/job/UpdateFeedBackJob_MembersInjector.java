package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the application, course model, API client, event bus and secure preferences fields of
 * UpdateFeedBackJob.
 */
public final class UpdateFeedBackJob_MembersInjector implements MembersInjector<UpdateFeedBackJob> {
  /**
   * Each provider is asked again on every injection; whether that gives a new or a shared instance
   * is up to the component.
   */
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public UpdateFeedBackJob_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<CourseModel> courseModelProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider, Provider<SecurePreferences> securePreferencesProvider) {
    // Providers are only stored; nothing is created until injectMembers.
    this.applicationProvider = applicationProvider;
    this.courseModelProvider = courseModelProvider;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<UpdateFeedBackJob> create(Provider<UdemyApplication> applicationProvider,
      Provider<CourseModel> courseModelProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider, Provider<SecurePreferences> securePreferencesProvider) {
    // Same as calling the constructor.
    return new UpdateFeedBackJob_MembersInjector(applicationProvider, courseModelProvider, apiClientProvider,
        eventBusProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(UpdateFeedBackJob instance) {
    // Fails before any field is set, so no job is left partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they can't be private in UpdateFeedBackJob. None depends on
    // another, so the order doesn't matter.
    instance.application = applicationProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }
}
