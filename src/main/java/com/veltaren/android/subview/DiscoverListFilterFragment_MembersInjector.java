package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseDialogFragment_MembersInjector;
import com.veltaren.android.helper.FilterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the event bus through the base dialog's injector, then the application and filter
 * helper.
 */
public final class DiscoverListFilterFragment_MembersInjector implements MembersInjector<DiscoverListFilterFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<FilterHelper> filterHelperProvider;

  public DiscoverListFilterFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<FilterHelper> filterHelperProvider) {  
    // These are Java asserts, active only when assertions are enabled, so a null provider
    // otherwise fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert filterHelperProvider != null;
    this.filterHelperProvider = filterHelperProvider;
  }

  public static MembersInjector<DiscoverListFilterFragment> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<FilterHelper> filterHelperProvider) {  
      return new DiscoverListFilterFragment_MembersInjector(eventBusProvider, udemyApplicationProvider, filterHelperProvider);
  }

  @Override
  public void injectMembers(DiscoverListFilterFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields go first, so subclass fields never see a half-injected parent.
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.app = udemyApplicationProvider.get();
    // Each injection calls get() once; whether instances are shared depends on the provider's
    // scope.
    instance.filterHelper = filterHelperProvider.get();
  }

  public static void injectUdemyApplication(DiscoverListFilterFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.app = udemyApplicationProvider.get();
  }

  public static void injectFilterHelper(DiscoverListFilterFragment instance, Provider<FilterHelper> filterHelperProvider) {
    instance.filterHelper = filterHelperProvider.get();
  }
}
