package com.veltaren.android.instructor.inbox.details;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity_MembersInjector;
import com.veltaren.android.activity.BaseSupportActivity_MembersInjector;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.LegalDataManager;
import com.veltaren.android.core.activity.UserBoundActivity_MembersInjector;
import com.veltaren.android.data.dao.AssetModel;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.model.User;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.user.UserDataManager;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.checks.TermsOfServiceUseCase;
import com.veltaren.android.variables.Variables;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Members injector for MessageDetailsActivity. It holds one provider per injected dependency of
 * the activity and its base classes, in a fixed constructor order.
 */
public final class MessageDetailsActivity_MembersInjector implements MembersInjector<MessageDetailsActivity> {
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
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

    /**
     * Argument order must match the field order the component passes. Swapping two providers of
     * the same type would compile but wire the wrong instance.
     */
    public MessageDetailsActivity_MembersInjector(Provider<CourseModel> courseModel, Provider<EventBus> eventBus, Provider<UdemyApplication> application, Provider<UserHelper> userHelper, Provider<DownloadManager> downloadManager, Provider<JobExecuter> jobExecuter, Provider<AssetModel> assetModel, Provider<SecurePreferences> securePreferences, Provider<AppPreferences> appPreferences, Provider<BaseAnalytics> baseAnalytics, Provider<AuthAnalytics> authAnalytics, Provider<SupportAnalytics> supportAnalytics, Provider<DiscoverAnalytics> discoverAnalytics, Provider<ZendeskHelper> zendeskHelper, Provider<Experiments> experiments, Provider<Variables> variables, Provider<AppNavigator> appNavigator, Provider<DiscoveryConfiguration> discoveryConfiguration, Provider<UserDataManager> userDataManager, Provider<UserManager> userManager, Provider<AccountAnalytics> accountAnalytics, Provider<TermsOfServiceUseCase> termsOfServiceUseCase, Provider<User> user, Provider<LegalDataManager> legalDataManager, Provider<DispatchingAndroidInjector<Object>> provider) {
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
        // The last constructor argument is named provider but feeds the dispatchingAndroidInjector
        // field, which serves injection of this activity's fragments.
        this.dispatchingAndroidInjector = provider;
    }

    @Override
    public void injectMembers(MessageDetailsActivity instance) {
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
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector.get());
    }

    /**
     * Only the dispatching injector gets a static setter here. The other providers are stored
     * without a matching setter in this class.
     */
    public static void injectDispatchingAndroidInjector(MessageDetailsActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
