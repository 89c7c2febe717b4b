package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the four fields that GetDiscoverStructureJob needs before onRun.
 */
public final class GetDiscoverStructureJob_MembersInjector
    implements MembersInjector<GetDiscoverStructureJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  public GetDiscoverStructureJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    // These checks are active only when assertions are enabled; each provider is kept and called
    // once per injectMembers.
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<GetDiscoverStructureJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    return new GetDiscoverStructureJob_MembersInjector(
        udemyAPI20ClientProvider, eventBusProvider, udemyApplicationProvider, jobExecuterProvider);
  }

  @Override
  public void injectMembers(GetDiscoverStructureJob instance) {
    // A null instance throws an exception and is not ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
  }

  /**
   * Sets only the API client; the other three fields are unchanged.
   */
  public static void injectUdemyApi20(
      GetDiscoverStructureJob instance, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  /**
   * Replaces only eventBus.
   */
  public static void injectEventBus(
      GetDiscoverStructureJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only udemyApplication, which onRun passes to Utils.setFeaturedRowList.
   */
  public static void injectUdemyApplication(
      GetDiscoverStructureJob instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * Sets only jobExecuter, which onRun uses to queue the per-unit course jobs.
   */
  public static void injectJobExecuter(
      GetDiscoverStructureJob instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }
}
