package com.veltaren.android.subview;

import com.veltaren.android.activity.BaseDialogFragment_MembersInjector;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills a ReminderPickerFragment's event bus, through the base injector, and its job executer.
 */
public final class ReminderPickerFragment_MembersInjector implements MembersInjector<ReminderPickerFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<JobExecuter> jobExecuterProvider;

  public ReminderPickerFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider) {  
    // The asserts check the providers only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<ReminderPickerFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    return new ReminderPickerFragment_MembersInjector(
        eventBusProvider, jobExecuterProvider);
  }

  @Override
  public void injectMembers(ReminderPickerFragment instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base dialog fields are set before the subclass field.
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.jobExecuter = jobExecuterProvider.get();
  }

  /**
   * Sets only the job executer, from one provider call.
   */
  public static void injectJobExecuter(ReminderPickerFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }
}
