package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the four injected fields of LectureActivityAdapter, one provider get() per field.
 */
public final class LectureActivityAdapter_MembersInjector implements MembersInjector<LectureActivityAdapter> {
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<ConfigurationHelper> configurationHelperProvider;
  
  /**
   * The null checks are asserts, active only when assertions are enabled at runtime.
   */
  public LectureActivityAdapter_MembersInjector(Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<ConfigurationHelper> configurationHelperProvider) {  
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
  }

  public static MembersInjector<LectureActivityAdapter> create(Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<ConfigurationHelper> configurationHelperProvider) {  
    return new LectureActivityAdapter_MembersInjector(jobExecuterProvider, eventBusProvider, udemyApplicationProvider, configurationHelperProvider);
  }

  @Override
  public void injectMembers(LectureActivityAdapter instance) {  
    // A null target throws with a message rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; each get() may return a new or shared object depending
    // on the provider's scope.
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
  }
  
  /**
   * Per-field static setters allow setting one dependency on an existing instance without a full
   * injection pass.
   */
  public static void injectJobExecuter(LectureActivityAdapter instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }
  
  public static void injectEventBus(LectureActivityAdapter instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
  
  public static void injectUdemyApplication(LectureActivityAdapter instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }
  
  public static void injectConfigurationHelper(LectureActivityAdapter instance, Provider<ConfigurationHelper> configurationHelperProvider) {
    instance.configurationHelper = configurationHelperProvider.get();
  }
}
