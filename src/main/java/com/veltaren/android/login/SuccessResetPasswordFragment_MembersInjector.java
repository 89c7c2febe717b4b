package com.veltaren.android.login;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the event bus through the base-fragment injector, then udemyApplication and jobExecuter.
 */
public final class SuccessResetPasswordFragment_MembersInjector
    implements MembersInjector<SuccessResetPasswordFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<JobExecuter> jobExecuterProvider;

  public SuccessResetPasswordFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is stored and fails
    // at get() during injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<SuccessResetPasswordFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    return new SuccessResetPasswordFragment_MembersInjector(
        eventBusProvider, udemyApplicationProvider, jobExecuterProvider);
  }

  @Override
  public void injectMembers(SuccessResetPasswordFragment instance) {
    // A null instance fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, then this fragment's own fields.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
  }

  /**
   * Per-field injectors set a single member without running the full injectMembers.
   */
  public static void injectUdemyApplication(
      SuccessResetPasswordFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  public static void injectJobExecuter(
      SuccessResetPasswordFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }
}
