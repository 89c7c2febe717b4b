package com.veltaren.android.dao;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the seven non-constructor dependencies of CourseModel by direct field assignment, so those
 * fields cannot be private.
 */
public final class CourseModel_MembersInjector implements MembersInjector<CourseModel> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ZombieDownloadModel> zombieDownloadModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<AssetModel> assetModelProvider;

  public CourseModel_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ZombieDownloadModel> zombieDownloadModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<AssetModel> assetModelProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.zombieDownloadModelProvider = zombieDownloadModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.assetModelProvider = assetModelProvider;
  }

  public static MembersInjector<CourseModel> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ZombieDownloadModel> zombieDownloadModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<AssetModel> assetModelProvider) {
    return new CourseModel_MembersInjector(downloadManagerProvider, zombieDownloadModelProvider, eventBusProvider, securePreferencesProvider, jobExecuterProvider, udemyApplicationProvider, assetModelProvider);
  }

  /**
   * Overwrites whatever these fields held before; calling it twice on one instance replaces every
   * dependency with a new get() result.
   */
  @Override
  public void injectMembers(CourseModel instance) {
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectZombieDownloadModel(instance, zombieDownloadModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectUdemyApplication(instance, udemyApplicationProvider.get());
    injectAssetModel(instance, assetModelProvider.get());
  }

  /**
   * Static setters let the factory inject without building a MembersInjector; they assign the
   * value as given, including null.
   */
  public static void injectDownloadManager(CourseModel instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectZombieDownloadModel(CourseModel instance,
      ZombieDownloadModel zombieDownloadModel) {
    instance.zombieDownloadModel = zombieDownloadModel;
  }

  public static void injectEventBus(CourseModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecurePreferences(CourseModel instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectJobExecuter(CourseModel instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectUdemyApplication(CourseModel instance,
      UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectAssetModel(CourseModel instance, AssetModel assetModel) {
    instance.assetModel = assetModel;
  }

  /**
   * The form the component calls, without the asset model: that one is built over the app's one
   * DBHelper, as the component builds its other asset models.
   */
  public static MembersInjector<CourseModel> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ZombieDownloadModel> zombieDownloadModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    Provider<DBHelper> dbHelperProvider = new Provider<DBHelper>() {
      @Override
      public DBHelper get() {
        return DBHelper.getInstance();
      }
    };
    return create(downloadManagerProvider, zombieDownloadModelProvider, eventBusProvider, securePreferencesProvider,
        jobExecuterProvider, udemyApplicationProvider, AssetModel_Factory.create(dbHelperProvider));
  }
}
