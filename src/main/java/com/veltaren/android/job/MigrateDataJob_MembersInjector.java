package com.veltaren.android.job;

import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of MigrateDataJob; both must be set before onRun, which uses them
 * without checks.
 */
public final class MigrateDataJob_MembersInjector implements MembersInjector<MigrateDataJob> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  /**
   * The job keeps no alarms, so the alarm model's provider is not kept.
   */
  public static MembersInjector<MigrateDataJob> create(Provider<SecurePreferences> securePreferencesProvider,
      Provider<AlarmModel> alarmModelProvider, Provider<JobExecuter> jobExecuterProvider) {
    return new MigrateDataJob_MembersInjector(securePreferencesProvider, jobExecuterProvider);
  }

  public MigrateDataJob_MembersInjector(Provider<SecurePreferences> securePreferencesProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  @Override
  public void injectMembers(MigrateDataJob instance) {
    // Each call takes fresh instances from the providers; order between the two fields does not
    // matter.
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
  }

  public static void injectSecurePreferences(MigrateDataJob instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectJobExecuter(MigrateDataJob instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }
}
