package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the providers for FacebookLoginJob's injected fields. The static setters write them
 * directly.
 */
public final class FacebookLoginJob_MembersInjector implements MembersInjector<FacebookLoginJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public static MembersInjector<FacebookLoginJob> create(Provider<EventBus> eventBusProvider,
      Provider<UserHelper> userHelperProvider, Provider<UdemyApplication> applicationProvider) {
    return new FacebookLoginJob_MembersInjector(eventBusProvider, userHelperProvider, applicationProvider);
  }

  public FacebookLoginJob_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserHelper> userHelperProvider, Provider<UdemyApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userHelperProvider = userHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each setter replaces the field without checks. The fields must stay non-private for this.
   */
  public static void injectEventBus(FacebookLoginJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserHelper(FacebookLoginJob instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectApplication(FacebookLoginJob instance, UdemyApplication application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(FacebookLoginJob instance) {
    instance.eventBus = eventBusProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.application = applicationProvider.get();
  }
}
