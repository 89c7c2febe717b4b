package com.veltaren.android.activity.coursetaking;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.client.LegalDataManager;
import com.veltaren.android.client.SurveyDataManager;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.user.UserDataManager;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.checks.TermsOfServiceUseCase;
import com.veltaren.android.variables.Variables;
import com.veltaren.android.viewmodel.CourseTakingViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one Provider per dependency of CourseTakingActivity rather than the values, so each get()
 * call on a Provider decides whether the same instance or a new one comes back.
 */
public final class CourseTakingActivity_MembersInjector implements MembersInjector<CourseTakingActivity> {
    /**
     * The 24 providers from courseModelProvider through legalDataManagerProvider match the first
     * 24 of NotesActivity_MembersInjector in both type and order.
     */
    private final Provider<CourseModel> courseModelProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UdemyApplication> udemyApplicationProvider;
    private final Provider<UserHelper> userHelperProvider;
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<JobExecuter> jobExecuterProvider;
    private final Provider<AssetModel> assetModelProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<BaseAnalytics> baseAnalyticsProvider;
    private final Provider<AuthAnalytics> authAnalyticsProvider;
    private final Provider<SupportAnalytics> supportAnalyticsProvider;
    private final Provider<DiscoverAnalytics> discoverAnalyticsProvider;
    private final Provider<ZendeskHelper> zendeskHelperProvider;
    private final Provider<Experiments> experimentsProvider;
    private final Provider<Variables> variablesProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;
    private final Provider<UserDataManager> userDataManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AccountAnalytics> accountAnalyticsProvider;
    private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;
    private final Provider<User> userProvider;
    private final Provider<LegalDataManager> legalDataManagerProvider;
    /**
     * From here the types repeat earlier ones. UdemyApplication, AppNavigator, AppPreferences,
     * EventBus and CourseModel each have two separate providers, and each one feeds its own field.
     */
    private final Provider<CourseTakingViewModel> courseTakingViewModelProvider;
    private final Provider<UdemyApplication> applicationProvider;
    private final Provider<CastManager> castManagerProvider;
    private final Provider<SurveyDataManager> surveyDataManagerProvider;
    private final Provider<AppNavigator> navigatorProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;
    private final Provider<ExoplayerManager> exoplayerManagerProvider;
    private final Provider<CourseModel> courseProvider;
    private final Provider<LectureModel> lectureModelProvider;
    private final Provider<CurriculumRequester> curriculumRequesterProvider;

    /**
     * Arguments are matched by position only. Five types appear twice (CourseModel, EventBus,
     * UdemyApplication, AppNavigator, AppPreferences), so swapping two same-typed arguments still
     * compiles but ties the wrong provider to a field. No argument is checked for null.
     */
    public CourseTakingActivity_MembersInjector(Provider<CourseModel> courseModelProvider,
                                                Provider<EventBus> eventBusProvider,
                                                Provider<UdemyApplication> udemyApplicationProvider,
                                                Provider<UserHelper> userHelperProvider,
                                                Provider<DownloadManager> downloadManagerProvider,
                                                Provider<JobExecuter> jobExecuterProvider,
                                                Provider<AssetModel> assetModelProvider,
                                                Provider<SecurePreferences> securePreferencesProvider,
                                                Provider<AppPreferences> appPreferencesProvider,
                                                Provider<BaseAnalytics> baseAnalyticsProvider,
                                                Provider<AuthAnalytics> authAnalyticsProvider,
                                                Provider<SupportAnalytics> supportAnalyticsProvider,
                                                Provider<DiscoverAnalytics> discoverAnalyticsProvider,
                                                Provider<ZendeskHelper> zendeskHelperProvider,
                                                Provider<Experiments> experimentsProvider,
                                                Provider<Variables> variablesProvider,
                                                Provider<AppNavigator> appNavigatorProvider,
                                                Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
                                                Provider<UserDataManager> userDataManagerProvider,
                                                Provider<UserManager> userManagerProvider,
                                                Provider<AccountAnalytics> accountAnalyticsProvider,
                                                Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider,
                                                Provider<User> userProvider,
                                                Provider<LegalDataManager> legalDataManagerProvider,
                                                Provider<CourseTakingViewModel> courseTakingViewModelProvider,
                                                Provider<UdemyApplication> applicationProvider,
                                                Provider<CastManager> castManagerProvider,
                                                Provider<SurveyDataManager> surveyDataManagerProvider,
                                                Provider<AppNavigator> navigatorProvider,
                                                Provider<AppPreferences> preferencesProvider,
                                                Provider<EventBus> busProvider,
                                                Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
                                                Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
                                                Provider<ExoplayerManager> exoplayerManagerProvider,
                                                Provider<CourseModel> courseProvider,
                                                Provider<LectureModel> lectureModelProvider,
                                                Provider<CurriculumRequester> curriculumRequesterProvider) {
        this.courseModelProvider = courseModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.udemyApplicationProvider = udemyApplicationProvider;
        this.userHelperProvider = userHelperProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.jobExecuterProvider = jobExecuterProvider;
        this.assetModelProvider = assetModelProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.baseAnalyticsProvider = baseAnalyticsProvider;
        this.authAnalyticsProvider = authAnalyticsProvider;
        this.supportAnalyticsProvider = supportAnalyticsProvider;
        this.discoverAnalyticsProvider = discoverAnalyticsProvider;
        this.zendeskHelperProvider = zendeskHelperProvider;
        this.experimentsProvider = experimentsProvider;
        this.variablesProvider = variablesProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.discoveryConfigurationProvider = discoveryConfigurationProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.accountAnalyticsProvider = accountAnalyticsProvider;
        this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
        this.userProvider = userProvider;
        this.legalDataManagerProvider = legalDataManagerProvider;
        this.courseTakingViewModelProvider = courseTakingViewModelProvider;
        this.applicationProvider = applicationProvider;
        this.castManagerProvider = castManagerProvider;
        this.surveyDataManagerProvider = surveyDataManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.busProvider = busProvider;
        this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.exoplayerManagerProvider = exoplayerManagerProvider;
        this.courseProvider = courseProvider;
        this.lectureModelProvider = lectureModelProvider;
        this.curriculumRequesterProvider = curriculumRequesterProvider;
    }

    @Override
    public void injectMembers(CourseTakingActivity instance) {
        injectUdemyApplication(instance, applicationProvider.get());
        injectCastManager(instance, castManagerProvider.get());
        injectSurveyDataManager(instance, surveyDataManagerProvider.get());
        injectAppNavigator(instance, navigatorProvider.get());
        injectAppPreferences(instance, preferencesProvider.get());
        injectEventBus(instance, busProvider.get());
        injectCourseTakingDataManager(instance, courseTakingDataManagerProvider.get());
        injectDispatchingAndroidInjector(instance, dispatchingInjectorProvider.get());
        injectExoplayerManager(instance, exoplayerManagerProvider.get());
        injectCourseModel(instance, courseProvider.get());
        injectLectureModel(instance, lectureModelProvider.get());
        injectCurriculumRequester(instance, curriculumRequesterProvider.get());
    }

    /**
     * The method name and the field name differ here: this writes instance.application. Every
     * inject method stores its argument as given, null included. Each needs its target field
     * visible from this package, so making such a field private breaks compilation here.
     */
    public static void injectUdemyApplication(CourseTakingActivity instance, UdemyApplication udemyApplication) {
        instance.application = udemyApplication;
    }

    /**
     * Calling any inject method a second time replaces the earlier value without any check.
     */
    public static void injectCastManager(CourseTakingActivity instance, CastManager castManager) {
        instance.castManager = castManager;
    }

    public static void injectSurveyDataManager(CourseTakingActivity instance, SurveyDataManager surveyDataManager) {
        instance.surveyDataManager = surveyDataManager;
    }

    /**
     * Writes the field instance.navigator; the activity has no field named appNavigator.
     */
    public static void injectAppNavigator(CourseTakingActivity instance, AppNavigator appNavigator) {
        instance.navigator = appNavigator;
    }

    /**
     * Writes the field instance.preferences, not appPreferences.
     */
    public static void injectAppPreferences(CourseTakingActivity instance, AppPreferences appPreferences) {
        instance.preferences = appPreferences;
    }

    public static void injectEventBus(CourseTakingActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectCourseTakingDataManager(CourseTakingActivity instance, CourseTakingDataManager courseTakingDataManager) {
        instance.courseTakingDataManager = courseTakingDataManager;
    }

    /**
     * Writes instance.androidInjector. NotesActivity_MembersInjector has a method of the same name
     * that sets its own target's injector field.
     */
    public static void injectDispatchingAndroidInjector(CourseTakingActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectExoplayerManager(CourseTakingActivity instance, ExoplayerManager exoplayerManager) {
        instance.exoplayerManager = exoplayerManager;
    }

    /**
     * courseModel and lectureModel are set on the activity itself. A second call overwrites
     * whatever the earlier call stored.
     */
    public static void injectCourseModel(CourseTakingActivity instance, CourseModel courseModel) {
        instance.courseModel = courseModel;
    }

    public static void injectLectureModel(CourseTakingActivity instance, LectureModel lectureModel) {
        instance.lectureModel = lectureModel;
    }

    public static void injectCurriculumRequester(CourseTakingActivity instance, CurriculumRequester curriculumRequester) {
        instance.curriculumRequester = curriculumRequester;
    }
}
