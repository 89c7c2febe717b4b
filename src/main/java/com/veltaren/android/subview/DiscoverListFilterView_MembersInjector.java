package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills both the base layout's fields and this view's own; the event bus and application providers
 * are each read twice.
 */
public final class DiscoverListFilterView_MembersInjector implements MembersInjector<DiscoverListFilterView> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<FilterHelper> filterHelperProvider;

  public DiscoverListFilterView_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<JobExecuter> jobExecuterProvider, Provider<FilterHelper> filterHelperProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert filterHelperProvider != null;
    this.filterHelperProvider = filterHelperProvider;
  }

  public static MembersInjector<DiscoverListFilterView> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<JobExecuter> jobExecuterProvider, Provider<FilterHelper> filterHelperProvider) {  
      return new DiscoverListFilterView_MembersInjector(eventBusProvider, udemyApplicationProvider, securePreferencesProvider, jobExecuterProvider, filterHelperProvider);
  }

  @Override
  public void injectMembers(DiscoverListFilterView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base layout fields are set directly here rather than through a base-class injector.
    ((BaseRelativeLayout) instance).eventBus = eventBusProvider.get();
    ((BaseRelativeLayout) instance).udemyApplication = udemyApplicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    // get() is called again for eventBus and udemyApplication, so they match the super fields only
    // when the provider returns a shared instance.
    instance.eventBus = eventBusProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.filterHelper = filterHelperProvider.get();
  }

  /**
   * Static single-field injectors; none of them sets the base layout fields.
   */
  public static void injectEventBus(DiscoverListFilterView instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobExecuter(DiscoverListFilterView instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectUdemyApplication(DiscoverListFilterView instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  public static void injectFilterHelper(DiscoverListFilterView instance, Provider<FilterHelper> filterHelperProvider) {
    instance.filterHelper = filterHelperProvider.get();
  }
}
