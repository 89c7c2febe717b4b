package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Copies each provider's value into the package-visible fields of PlayerHelper. Every provider is
 * asserted non-null, which is checked only when assertions are enabled.
 */
public final class PlayerHelper_MembersInjector implements MembersInjector<PlayerHelper> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public PlayerHelper_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider, Provider<SecurePreferences> securePreferencesProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<PlayerHelper> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider, Provider<SecurePreferences> securePreferencesProvider) {
    return new PlayerHelper_MembersInjector(eventBusProvider, applicationProvider, jobExecuterProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(PlayerHelper instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }

  /**
   * These static helpers set one field each and skip the null check, so a null instance throws on
   * the field write.
   */
  public static void injectEventBus(PlayerHelper instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(PlayerHelper instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectJobExecuter(PlayerHelper instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectSecurePreferences(PlayerHelper instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }
}
