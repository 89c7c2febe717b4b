package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the base fragment's event bus, then the application the landing sections read.
 */
public final class BaseCLPInternalFragment_MembersInjector implements MembersInjector<BaseCLPInternalFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public BaseCLPInternalFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider) {
    // These checks run only with assertions enabled. With assertions off, a null provider fails
    // later, in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BaseCLPInternalFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider) {
    return new BaseCLPInternalFragment_MembersInjector(eventBusProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BaseCLPInternalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The event bus goes through BaseFragment's injector, which is handed the provider rather than
    // an instance.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.application = applicationProvider.get();
  }
}
