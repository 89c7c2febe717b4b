package com.veltaren.android;

import com.veltaren.android.activity.BaseActivity_MembersInjector;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects a CourseLandingActivity from the same twenty providers, in the same order, as the
 * landing base injector. Unlike that class, it declares no static per-field setters, so its fields
 * can only be filled through injectMembers.
 */
public final class CourseLandingActivity_MembersInjector implements MembersInjector<CourseLandingActivity> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<AssetModel> assetModelProvider;

  private final Provider<FilterHelper> filterHelperProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  private final Provider<BaseAnalytics> baseAnalyticsProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SupportAnalytics> supportAnalyticsProvider;

  private final Provider<DiscoverAnalytics> discoverAnalyticsProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<PaymentAnalytics> paymentAnalyticsProvider;

  private final Provider<PlayerHelper> playerHelperProvider;

  /**
   * The parameter order must match create() exactly. A swap between two Provider arguments is not
   * caught at compile time.
   */
  public CourseLandingActivity_MembersInjector(
      Provider<CourseModel> courseModelProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<AssetModel> assetModelProvider,
      Provider<FilterHelper> filterHelperProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SupportAnalytics> supportAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider,
      Provider<PlayerHelper> playerHelperProvider) {  
    // Only enforced with assertions on. In normal runs a null provider would surface as a
    // NullPointerException during injection.
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert lectureModelProvider != null;
    this.lectureModelProvider = lectureModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert assetModelProvider != null;
    this.assetModelProvider = assetModelProvider;
    assert filterHelperProvider != null;
    this.filterHelperProvider = filterHelperProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
    assert baseAnalyticsProvider != null;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    assert lectureAnalyticsProvider != null;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    assert authAnalyticsProvider != null;
    this.authAnalyticsProvider = authAnalyticsProvider;
    assert supportAnalyticsProvider != null;
    this.supportAnalyticsProvider = supportAnalyticsProvider;
    assert discoverAnalyticsProvider != null;
    this.discoverAnalyticsProvider = discoverAnalyticsProvider;
    assert paymentControllerProvider != null;
    this.paymentControllerProvider = paymentControllerProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    assert paymentAnalyticsProvider != null;
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
  }

  /**
   * Plain forwarding factory. Keep it aligned with the constructor.
   */
  public static MembersInjector<CourseLandingActivity> create(
      Provider<CourseModel> courseModelProvider, Provider<LectureModel> lectureModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<UserHelper> userHelperProvider, Provider<DownloadManager> downloadManagerProvider, Provider<JobExecuter> jobExecuterProvider, Provider<AssetModel> assetModelProvider, Provider<FilterHelper> filterHelperProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<ConfigurationHelper> configurationHelperProvider, Provider<BaseAnalytics> baseAnalyticsProvider, Provider<LectureAnalytics> lectureAnalyticsProvider, Provider<AuthAnalytics> authAnalyticsProvider, Provider<SupportAnalytics> supportAnalyticsProvider, Provider<DiscoverAnalytics> discoverAnalyticsProvider, Provider<PaymentController> paymentControllerProvider, Provider<CourseAnalytics> courseAnalyticsProvider, Provider<PaymentAnalytics> paymentAnalyticsProvider, Provider<PlayerHelper> playerHelperProvider) {  
      return new CourseLandingActivity_MembersInjector(courseModelProvider, lectureModelProvider, eventBusProvider, udemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, filterHelperProvider, securePreferencesProvider, configurationHelperProvider, baseAnalyticsProvider, lectureAnalyticsProvider, authAnalyticsProvider, supportAnalyticsProvider, discoverAnalyticsProvider, paymentControllerProvider, courseAnalyticsProvider, paymentAnalyticsProvider, playerHelperProvider);
  }

  @Override
  public void injectMembers(CourseLandingActivity instance) {
    // A null instance is rejected before any get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields come first, so the assignments below run after them.
    BaseActivity_MembersInjector.injectCourseModel(instance, courseModelProvider);
    BaseActivity_MembersInjector.injectLectureModel(instance, lectureModelProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider);
    BaseActivity_MembersInjector.injectUserHelper(instance, userHelperProvider);
    BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider);
    BaseActivity_MembersInjector.injectJobExecuter(instance, jobExecuterProvider);
    BaseActivity_MembersInjector.injectAssetModel(instance, assetModelProvider);
    BaseActivity_MembersInjector.injectFilterHelper(instance, filterHelperProvider);
    BaseActivity_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider);
    BaseActivity_MembersInjector.injectConfigurationHelper(instance, configurationHelperProvider);
    BaseActivity_MembersInjector.injectBaseAnalytics(instance, baseAnalyticsProvider);
    BaseActivity_MembersInjector.injectLectureAnalytics(instance, lectureAnalyticsProvider);
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, authAnalyticsProvider);
    BaseActivity_MembersInjector.injectSupportAnalytics(instance, supportAnalyticsProvider);
    BaseActivity_MembersInjector.injectDiscoverAnalytics(instance, discoverAnalyticsProvider);
    // These nine lines repeat get() for five providers already handed to the base injector. With
    // unscoped bindings, this class's jobExecuter, eventBus, securePreferences, udemyApplication
    // and discoverAnalytics are distinct from the base-activity copies.
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.application = udemyApplicationProvider.get();
    // paymentController, courseAnalytics, paymentAnalytics and playerHelper are set only here in
    // this injector.
    instance.paymentController = paymentControllerProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.discoverAnalytics = discoverAnalyticsProvider.get();
    instance.paymentAnalytics = paymentAnalyticsProvider.get();
    instance.playerHelper = playerHelperProvider.get();
  }
}
