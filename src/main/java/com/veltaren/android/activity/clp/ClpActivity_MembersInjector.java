package com.veltaren.android.activity.clp;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity_MembersInjector;
import com.veltaren.android.activity.BaseSupportActivity_MembersInjector;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.cart.ShoppingCartDataManager;
import com.veltaren.android.cart.ShoppingCartManager;
import com.veltaren.android.client.LegalDataManager;
import com.veltaren.android.core.activity.UserBoundActivity_MembersInjector;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.datadog.EnrollmentDatadogLogger;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.SharingHelper;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.payment.PaymentController;
import com.veltaren.android.user.UserDataManager;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.checks.TermsOfServiceUseCase;
import com.veltaren.android.variables.Variables;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider per injected member of ClpActivity. The first twenty-four mirror those of
 * ClpSeeAllActivity_MembersInjector in the same order, and the rest are specific to this activity.
 */
public final class ClpActivity_MembersInjector implements MembersInjector<ClpActivity> {

    private final Provider<CourseModel> courseModel;
    private final Provider<EventBus> eventBus;
    private final Provider<UdemyApplication> application;
    private final Provider<UserHelper> userHelper;
    private final Provider<DownloadManager> downloadManager;
    private final Provider<JobExecuter> jobExecuter;
    private final Provider<AssetModel> assetModel;
    private final Provider<SecurePreferences> securePreferences;
    private final Provider<AppPreferences> appPreferences;
    private final Provider<BaseAnalytics> baseAnalytics;
    private final Provider<AuthAnalytics> authAnalytics;
    private final Provider<SupportAnalytics> supportAnalytics;
    private final Provider<DiscoverAnalytics> discoverAnalytics;
    private final Provider<ZendeskHelper> zendeskHelper;
    private final Provider<Experiments> experiments;
    private final Provider<Variables> variables;
    private final Provider<AppNavigator> appNavigator;
    private final Provider<DiscoveryConfiguration> discoveryConfiguration;
    private final Provider<UserDataManager> userDataManager;
    private final Provider<UserManager> userManager;
    private final Provider<AccountAnalytics> accountAnalytics;
    private final Provider<TermsOfServiceUseCase> termsOfServiceUseCase;
    private final Provider<User> user;
    private final Provider<LegalDataManager> legalDataManager;
    private final Provider<CLPViewModel> clpViewModel;
    private final Provider<PaymentController> paymentController;
    private final Provider<PaymentAnalytics> paymentAnalytics;
    private final Provider<SharingHelper> sharingHelper;
    private final Provider<ShoppingCartManager> shoppingCartManager;
    private final Provider<ShoppingCartDataManager> shoppingCartDataManager;
    /**
     * UserManager is supplied twice. userManager comes in at position 20 with the shared members,
     * and userManager2 comes in near the end and is the one passed to injectUserManager. The two
     * arguments are not interchangeable in the constructor order.
     */
    private final Provider<UserManager> userManager2;
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;
    private final Provider<EnrollmentDatadogLogger> enrollmentDatadogLogger;

    /**
     * All thirty-three providers are stored without null checks or calls to get(). No dependency
     * is created until injection runs, so a missing binding shows up only at that point.
     */
    public ClpActivity_MembersInjector(
            Provider<CourseModel> courseModel,
            Provider<EventBus> eventBus,
            Provider<UdemyApplication> application,
            Provider<UserHelper> userHelper,
            Provider<DownloadManager> downloadManager,
            Provider<JobExecuter> jobExecuter,
            Provider<AssetModel> assetModel,
            Provider<SecurePreferences> securePreferences,
            Provider<AppPreferences> appPreferences,
            Provider<BaseAnalytics> baseAnalytics,
            Provider<AuthAnalytics> authAnalytics,
            Provider<SupportAnalytics> supportAnalytics,
            Provider<DiscoverAnalytics> discoverAnalytics,
            Provider<ZendeskHelper> zendeskHelper,
            Provider<Experiments> experiments,
            Provider<Variables> variables,
            Provider<AppNavigator> appNavigator,
            Provider<DiscoveryConfiguration> discoveryConfiguration,
            Provider<UserDataManager> userDataManager,
            Provider<UserManager> userManager,
            Provider<AccountAnalytics> accountAnalytics,
            Provider<TermsOfServiceUseCase> termsOfServiceUseCase,
            Provider<User> user,
            Provider<LegalDataManager> legalDataManager,
            Provider<CLPViewModel> clpViewModel,
            Provider<PaymentController> paymentController,
            Provider<PaymentAnalytics> paymentAnalytics,
            Provider<SharingHelper> sharingHelper,
            Provider<ShoppingCartManager> shoppingCartManager,
            Provider<ShoppingCartDataManager> shoppingCartDataManager,
            Provider<UserManager> userManager2,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
            Provider<EnrollmentDatadogLogger> enrollmentDatadogLogger) {
        this.courseModel = courseModel;
        this.eventBus = eventBus;
        this.application = application;
        this.userHelper = userHelper;
        this.downloadManager = downloadManager;
        this.jobExecuter = jobExecuter;
        this.assetModel = assetModel;
        this.securePreferences = securePreferences;
        this.appPreferences = appPreferences;
        this.baseAnalytics = baseAnalytics;
        this.authAnalytics = authAnalytics;
        this.supportAnalytics = supportAnalytics;
        this.discoverAnalytics = discoverAnalytics;
        this.zendeskHelper = zendeskHelper;
        this.experiments = experiments;
        this.variables = variables;
        this.appNavigator = appNavigator;
        this.discoveryConfiguration = discoveryConfiguration;
        this.userDataManager = userDataManager;
        this.userManager = userManager;
        this.accountAnalytics = accountAnalytics;
        this.termsOfServiceUseCase = termsOfServiceUseCase;
        this.user = user;
        this.legalDataManager = legalDataManager;
        this.clpViewModel = clpViewModel;
        this.paymentController = paymentController;
        this.paymentAnalytics = paymentAnalytics;
        this.sharingHelper = sharingHelper;
        this.shoppingCartManager = shoppingCartManager;
        this.shoppingCartDataManager = shoppingCartDataManager;
        this.userManager2 = userManager2;
        this.dispatchingAndroidInjector = dispatchingAndroidInjector;
        this.enrollmentDatadogLogger = enrollmentDatadogLogger;
    }

    @Override
    public void injectMembers(ClpActivity instance) {
        BaseActivity_MembersInjector.injectCourseModel(instance, courseModel.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
        BaseActivity_MembersInjector.injectApplication(instance, application.get());
        BaseActivity_MembersInjector.injectUserHelper(instance, userHelper.get());
        BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManager.get());
        BaseActivity_MembersInjector.injectJobExecuter(instance, jobExecuter.get());
        BaseActivity_MembersInjector.injectAssetModel(instance, assetModel.get());
        BaseActivity_MembersInjector.injectSecurePreferences(instance, securePreferences.get());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferences.get());
        BaseActivity_MembersInjector.injectBaseAnalytics(instance, baseAnalytics.get());
        BaseActivity_MembersInjector.injectAuthAnalytics(instance, authAnalytics.get());
        BaseActivity_MembersInjector.injectSupportAnalytics(instance, supportAnalytics.get());
        BaseActivity_MembersInjector.injectDiscoverAnalytics(instance, discoverAnalytics.get());
        BaseActivity_MembersInjector.injectZendeskHelper(instance, zendeskHelper.get());
        BaseActivity_MembersInjector.injectExperiments(instance, experiments.get());
        BaseActivity_MembersInjector.injectVariables(instance, variables.get());
        BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigator.get());
        BaseActivity_MembersInjector.injectDiscoveryConfiguration(instance, discoveryConfiguration.get());
        BaseSupportActivity_MembersInjector.injectUserDataManager(instance, userDataManager.get());
        BaseSupportActivity_MembersInjector.injectUserManager(instance, userManager.get());
        BaseSupportActivity_MembersInjector.injectAccountAnalytics(instance, accountAnalytics.get());
        UserBoundActivity_MembersInjector.injectTermsOfServiceUseCase(instance, termsOfServiceUseCase.get());
        UserBoundActivity_MembersInjector.injectUser(instance, user.get());
        UserBoundActivity_MembersInjector.injectLegalDataManager(instance, legalDataManager.get());
        injectPaymentController(instance, paymentController.get());
        injectPaymentAnalytics(instance, paymentAnalytics.get());
        injectSharingHelper(instance, sharingHelper.get());
        injectShoppingCartManager(instance, shoppingCartManager.get());
        injectShoppingCartDataManager(instance, shoppingCartDataManager.get());
        injectUserManager(instance, userManager2.get());
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector.get());
        injectEnrollmentDatadogLogger(instance, enrollmentDatadogLogger.get());
    }

    /**
     * Each static inject method sets one field directly on the instance. The field must therefore
     * be visible from this package and must not be private or final. The value is assigned as
     * given, so null is stored without complaint.
     */
    public static void injectPaymentController(
            ClpActivity instance,
            PaymentController paymentController) {
        instance.paymentController = paymentController;
    }

    public static void injectPaymentAnalytics(
            ClpActivity instance,
            PaymentAnalytics paymentAnalytics) {
        instance.paymentAnalytics = paymentAnalytics;
    }

    public static void injectSharingHelper(
            ClpActivity instance,
            SharingHelper sharingHelper) {
        instance.sharingHelper = sharingHelper;
    }

    public static void injectShoppingCartManager(
            ClpActivity instance,
            ShoppingCartManager shoppingCartManager) {
        instance.shoppingCartManager = shoppingCartManager;
    }

    public static void injectShoppingCartDataManager(
            ClpActivity instance,
            ShoppingCartDataManager shoppingCartDataManager) {
        instance.shoppingCartDataManager = shoppingCartDataManager;
    }

    /**
     * This writes ClpActivity.userManager. Callers pass the value taken from userManager2, not
     * from the earlier userManager provider.
     */
    public static void injectUserManager(ClpActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * The activity uses this injector to inject its child fragments. It has to be set before any
     * fragment attaches and asks the activity for injection.
     */
    public static void injectDispatchingAndroidInjector(
            ClpActivity instance,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * This is the last field specific to this activity. The twenty-four shared fields that precede
     * it in the constructor are set through their base classes' injectors.
     */
    public static void injectEnrollmentDatadogLogger(
            ClpActivity instance,
            EnrollmentDatadogLogger enrollmentDatadogLogger) {
        instance.enrollmentDatadogLogger = enrollmentDatadogLogger;
    }
}
