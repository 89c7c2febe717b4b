package com.veltaren.android.login;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fragment's injected members from providers. The event bus is set through the
 * base-fragment injector, then the three fields declared here.
 */
public final class CreateAccountFragment_MembersInjector
    implements MembersInjector<CreateAccountFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<JobExecuter> jobExecuterProvider;

  public CreateAccountFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    // These null checks run only when assertions are enabled. With assertions off, a null provider
    // is stored and fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    return new CreateAccountFragment_MembersInjector(
        eventBusProvider,
        udemyAPI20ClientProvider,
        udemyApplicationProvider,
        jobExecuterProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // A null instance fails at once with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // get() is called once per field on each injection. Whether it returns a shared object is up
    // to the provider.
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
  }

  /**
   * Per-field static injectors let other injectors set one field without calling injectMembers.
   */
  public static void injectUdemyAPI20Client(
      CreateAccountFragment instance,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  public static void injectUdemyApplication(
      CreateAccountFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  public static void injectJobExecuter(
      CreateAccountFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }
}
