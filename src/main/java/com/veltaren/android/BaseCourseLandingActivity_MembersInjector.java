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
 * Injects the fields of a BaseCourseLandingActivity from twenty providers. The base-activity
 * fields are filled first, then this class's own fields. A provider that appears in both groups is
 * asked for a value twice.
 */
public final class BaseCourseLandingActivity_MembersInjector implements MembersInjector<BaseCourseLandingActivity> {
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
   * Argument order must match create() and the field list. All twenty are Provider types, so a
   * swap of two same-shaped arguments compiles but wires the wrong provider to a field.
   */
  public BaseCourseLandingActivity_MembersInjector(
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
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored silently and fails later, with a NullPointerException at get() inside injectMembers.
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
   * Static factory that only forwards to the constructor in the same order. Keep the two parameter
   * lists identical when adding or removing a dependency.
   */
  public static MembersInjector<BaseCourseLandingActivity> create(
      Provider<CourseModel> courseModelProvider, Provider<LectureModel> lectureModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<UserHelper> userHelperProvider, Provider<DownloadManager> downloadManagerProvider, Provider<JobExecuter> jobExecuterProvider, Provider<AssetModel> assetModelProvider, Provider<FilterHelper> filterHelperProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<ConfigurationHelper> configurationHelperProvider, Provider<BaseAnalytics> baseAnalyticsProvider, Provider<LectureAnalytics> lectureAnalyticsProvider, Provider<AuthAnalytics> authAnalyticsProvider, Provider<SupportAnalytics> supportAnalyticsProvider, Provider<DiscoverAnalytics> discoverAnalyticsProvider, Provider<PaymentController> paymentControllerProvider, Provider<CourseAnalytics> courseAnalyticsProvider, Provider<PaymentAnalytics> paymentAnalyticsProvider, Provider<PlayerHelper> playerHelperProvider) {  
      return new BaseCourseLandingActivity_MembersInjector(courseModelProvider, lectureModelProvider, eventBusProvider, udemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, filterHelperProvider, securePreferencesProvider, configurationHelperProvider, baseAnalyticsProvider, lectureAnalyticsProvider, authAnalyticsProvider, supportAnalyticsProvider, discoverAnalyticsProvider, paymentControllerProvider, courseAnalyticsProvider, paymentAnalyticsProvider, playerHelperProvider);
  }

  @Override
  public void injectMembers(BaseCourseLandingActivity instance) {
    // Rejects a null instance before any provider is touched, so no get() side effects happen for
    // a call that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity fields go first, through the shared BaseActivity injector, so the fields
    // declared here are set after them. Changing this order does not change values, but it does
    // change the order in which providers are called.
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
    // These nine fields are assigned again on this type even though jobExecuter, eventBus,
    // securePreferences, udemyApplication and discoverAnalytics were already passed to the base
    // injector. Each line calls get() a second time. An unscoped provider therefore gives this
    // class a different instance from the one held by the base-activity field.
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.paymentController = paymentControllerProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.discoverAnalytics = discoverAnalyticsProvider.get();
    instance.paymentAnalytics = paymentAnalyticsProvider.get();
    instance.playerHelper = playerHelperProvider.get();
  }

  /**
   * Per-field setter taking a provider rather than a value. Each call invokes get(), so calling it
   * again replaces the field with whatever the provider returns next.
   */
  public static void injectJobExecuter(
      BaseCourseLandingActivity instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectEventBus(
      BaseCourseLandingActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectSecurePreferences(
      BaseCourseLandingActivity instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }

  public static void injectUdemyApplication(
      BaseCourseLandingActivity instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }

  /**
   * paymentController has no base-activity counterpart. It is set only here, or by injectMembers.
   */
  public static void injectPaymentController(
      BaseCourseLandingActivity instance, Provider<PaymentController> paymentControllerProvider) {
    instance.paymentController = paymentControllerProvider.get();
  }

  public static void injectCourseAnalytics(
      BaseCourseLandingActivity instance, Provider<CourseAnalytics> courseAnalyticsProvider) {
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }

  public static void injectDiscoverAnalytics(
      BaseCourseLandingActivity instance, Provider<DiscoverAnalytics> discoverAnalyticsProvider) {
    instance.discoverAnalytics = discoverAnalyticsProvider.get();
  }

  /**
   * paymentAnalytics and playerHelper, like paymentController, are only reachable through this
   * injector, not the base one.
   */
  public static void injectPaymentAnalytics(
      BaseCourseLandingActivity instance, Provider<PaymentAnalytics> paymentAnalyticsProvider) {
    instance.paymentAnalytics = paymentAnalyticsProvider.get();
  }

  public static void injectPlayerHelper(
      BaseCourseLandingActivity instance, Provider<PlayerHelper> playerHelperProvider) {
    instance.playerHelper = playerHelperProvider.get();
  }
}
