package com.veltaren.android.viewmodel.coursetaking.more;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutInfoItemViewModel_MembersInjector implements
    MembersInjector<AboutInfoItemViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CourseTakingConfiguration> courseTakingConfigurationProvider;

  private final Provider<CastManager> castManagerProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  public AboutInfoItemViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<CourseModel> courseModelProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingConfiguration> courseTakingConfigurationProvider,
      Provider<CastManager> castManagerProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.courseModelProvider = courseModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.courseTakingConfigurationProvider = courseTakingConfigurationProvider;
    this.castManagerProvider = castManagerProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
  }

  @Override
  public void injectMembers(AboutInfoItemViewModel instance) {
    // The superclass field is injected first, then this class's own fields.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
    injectCourseModel(instance, courseModelProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCourseTakingConfiguration(instance, courseTakingConfigurationProvider.get());
    injectCastManager(instance, castManagerProvider.get());
    injectCourseTakingContext(instance, courseTakingContextProvider.get());
  }

  /**
   * Each static setter writes a package-visible field directly. This is why the fields in
   * AboutInfoItemViewModel cannot be private.
   */
  public static void injectExoplayerManager(AboutInfoItemViewModel instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }

  public static void injectCourseModel(AboutInfoItemViewModel instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectJobExecuter(AboutInfoItemViewModel instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectAppPreferences(AboutInfoItemViewModel instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCourseTakingConfiguration(AboutInfoItemViewModel instance,
      CourseTakingConfiguration courseTakingConfiguration) {
    instance.courseTakingConfiguration = courseTakingConfiguration;
  }

  public static void injectCastManager(AboutInfoItemViewModel instance, CastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectCourseTakingContext(AboutInfoItemViewModel instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }
}
