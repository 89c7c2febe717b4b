package com.veltaren.android.helper;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ActivityHelper and then sets its client field. The constructor never touches client,
 * so the field stays null until injection.
 */
public final class ActivityHelper_Factory implements Factory<ActivityHelper> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  public ActivityHelper_Factory(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ActivityHelper get() {
    return provideInstance();
  }

  public ActivityHelper provideInstance() {
    ActivityHelper instance = wrapper();
    // Injection runs after construction. Code that reads client inside the constructor would see
    // null.
    ActivityHelper_MembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  /**
   * The component's form: a new ActivityHelper filled by the given members injector.
   */
  public static Factory<ActivityHelper> create(final MembersInjector<ActivityHelper> membersInjector) {
    return () -> {
      ActivityHelper instance = new ActivityHelper();
      membersInjector.injectMembers(instance);
      return instance;
    };
  }

  public static ActivityHelper wrapper() {
    return new ActivityHelper();
  }
}
