package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills udemyAPI20Client and eventBus on a GetContinueLectureJob; the job cannot run until both
 * are set.
 */
public final class GetContinueLectureJob_MembersInjector
    implements MembersInjector<GetContinueLectureJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public GetContinueLectureJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider, Provider<EventBus> eventBusProvider) {
    // These asserts only check when assertions are enabled at runtime.
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GetContinueLectureJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider, Provider<EventBus> eventBusProvider) {
    return new GetContinueLectureJob_MembersInjector(udemyAPI20ClientProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GetContinueLectureJob instance) {
    // A null instance throws rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Injects only the API client; eventBus stays as it was.
   */
  public static void injectUdemyApi20(
      GetContinueLectureJob instance, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  public static void injectEventBus(
      GetContinueLectureJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
