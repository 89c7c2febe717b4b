package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the user helper, application and event bus fields of CheckUserTokenJob.
 */
public final class CheckUserTokenJob_MembersInjector implements MembersInjector<CheckUserTokenJob> {
  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  public CheckUserTokenJob_MembersInjector(
      Provider<UserHelper> userHelperProvider, Provider<UdemyApplication> applicationProvider, Provider<EventBus> eventBusProvider) {  
    // These asserts are skipped when assertions are off, and a null provider then fails on
    // injection.
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CheckUserTokenJob> create(Provider<UserHelper> userHelperProvider, Provider<UdemyApplication> applicationProvider, Provider<EventBus> eventBusProvider) {  
      return new CheckUserTokenJob_MembersInjector(userHelperProvider, applicationProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CheckUserTokenJob instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userHelper = userHelperProvider.get();
    instance.application = applicationProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * The static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectUserHelper(CheckUserTokenJob instance, Provider<UserHelper> userHelperProvider) {
    instance.userHelper = userHelperProvider.get();
  }

  public static void injectUdemyApplication(CheckUserTokenJob instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectEventBus(CheckUserTokenJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
