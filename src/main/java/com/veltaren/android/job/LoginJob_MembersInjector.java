package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of a LoginJob; the job's own fields must stay non-private in this
 * package for these writes to compile.
 */
public final class LoginJob_MembersInjector implements MembersInjector<LoginJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserHelper> userHelperProvider;

  public static MembersInjector<LoginJob> create(Provider<EventBus> eventBusProvider,
      Provider<UserHelper> userHelperProvider) {
    return new LoginJob_MembersInjector(eventBusProvider, userHelperProvider);
  }

  public LoginJob_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserHelper> userHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(LoginJob instance) {
    instance.eventBus = eventBusProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  /**
   * Static setters let a single field be set without a full injection pass.
   */
  public static void injectEventBus(LoginJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserHelper(LoginJob instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectUdemyApplication(LoginJob instance, UdemyApplication application) {
    instance.application = application;
  }
}
