package com.veltaren.android.dao;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a CourseModel from its providers: three dependencies go through the constructor and seven
 * are set as fields afterwards.
 */
public final class CourseModel_Factory implements Factory<CourseModel> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ZombieDownloadModel> zombieDownloadModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<AssetModel> assetModelProvider;

  public CourseModel_Factory(
      Provider<DBHelper> dbHelperProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ZombieDownloadModel> zombieDownloadModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<AssetModel> assetModelProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.userModelProvider = userModelProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.zombieDownloadModelProvider = zombieDownloadModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public CourseModel get() {
    // Each call asks every provider again, so a new CourseModel is built per call unless a scope
    // above this factory caches it.
    return provideInstance(dbHelperProvider, lectureModelProvider, userModelProvider, downloadManagerProvider, zombieDownloadModelProvider, eventBusProvider, securePreferencesProvider, jobExecuterProvider, udemyApplicationProvider, assetModelProvider);
  }

  /**
   * Shared by get() so that instances created here and through the members injector are wired the
   * same way.
   */
  public static CourseModel provideInstance(Provider<DBHelper> dbHelperProvider, Provider<LectureModel> lectureModelProvider, Provider<UserModel> userModelProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ZombieDownloadModel> zombieDownloadModelProvider, Provider<EventBus> eventBusProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<AssetModel> assetModelProvider) {
    // The constructor runs before any field below is set, so CourseModel must not use
    // downloadManager, eventBus or the other injected fields from inside its constructor.
    CourseModel instance = new CourseModel(dbHelperProvider.get(), lectureModelProvider.get(), userModelProvider.get());
    // The field injections run in this fixed order; each provider's get() is called once per
    // instance.
    CourseModel_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    CourseModel_MembersInjector.injectZombieDownloadModel(instance, zombieDownloadModelProvider.get());
    CourseModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    CourseModel_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    CourseModel_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    CourseModel_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider.get());
    CourseModel_MembersInjector.injectAssetModel(instance, assetModelProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory; the arguments keep the same order as the
   * constructor.
   */
  public static CourseModel_Factory create(
      Provider<DBHelper> dbHelperProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ZombieDownloadModel> zombieDownloadModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<AssetModel> assetModelProvider) {
    return new CourseModel_Factory(dbHelperProvider, lectureModelProvider, userModelProvider, downloadManagerProvider, zombieDownloadModelProvider, eventBusProvider, securePreferencesProvider, jobExecuterProvider, udemyApplicationProvider, assetModelProvider);
  }

  /**
   * Constructs without field injection, so the seven injected fields stay null until set by hand
   * or by the members injector.
   */
  public static CourseModel newCourseModel(DBHelper dbHelper, LectureModel lectureModel, UserModel userModel) {
    return new CourseModel(dbHelper, lectureModel, userModel);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<CourseModel> create(final MembersInjector<CourseModel> courseModelMembersInjector, final Provider<DBHelper> dbHelperProvider, final Provider<LectureModel> lectureModelProvider, final Provider<UserModel> userModelProvider) {
    return new Factory<CourseModel>() {
      @Override
      public CourseModel get() {
        CourseModel instance = new CourseModel(dbHelperProvider.get(), lectureModelProvider.get(), userModelProvider.get());
        courseModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
