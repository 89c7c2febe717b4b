package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the three injected fields of a SignupJob from their providers.
 */
public final class SignupJob_MembersInjector implements MembersInjector<SignupJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public static MembersInjector<SignupJob> create(Provider<EventBus> eventBusProvider,
      Provider<UserHelper> userHelperProvider, Provider<UdemyApplication> applicationProvider) {
    return new SignupJob_MembersInjector(eventBusProvider, userHelperProvider, applicationProvider);
  }

  public SignupJob_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserHelper> userHelperProvider, Provider<UdemyApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userHelperProvider = userHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SignupJob instance) {
    instance.eventBus = eventBusProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectEventBus(SignupJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserHelper(SignupJob instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  /**
   * Static setter to wire the application alone.
   */
  public static void injectApplication(SignupJob instance,
      UdemyApplication application) {
    instance.application = application;
  }
}
