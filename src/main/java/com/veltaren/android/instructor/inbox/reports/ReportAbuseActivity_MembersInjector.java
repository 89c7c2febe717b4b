package com.veltaren.android.instructor.inbox.reports;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.LegalDataManager;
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
 * Members injector for ReportAbuseActivity. The provider list matches the one in
 * MessageDetailsActivity's injector, which shows they share the same base activity dependencies.
 */
public final class ReportAbuseActivity_MembersInjector implements MembersInjector<ReportAbuseActivity> {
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
     * Constructor argument order must match the component's call order. Many parameters share
     * nearby types, so reordering them would silently inject the wrong object.
     */
    public ReportAbuseActivity_MembersInjector(Provider<CourseModel> courseModel, Provider<EventBus> eventBus, Provider<UdemyApplication> application, Provider<UserHelper> userHelper, Provider<DownloadManager> downloadManager, Provider<JobExecuter> jobExecuter, Provider<AssetModel> assetModel, Provider<SecurePreferences> securePreferences, Provider<AppPreferences> appPreferences, Provider<BaseAnalytics> baseAnalytics, Provider<AuthAnalytics> authAnalytics, Provider<SupportAnalytics> supportAnalytics, Provider<DiscoverAnalytics> discoverAnalytics, Provider<ZendeskHelper> zendeskHelper, Provider<Experiments> experiments, Provider<Variables> variables, Provider<AppNavigator> appNavigator, Provider<DiscoveryConfiguration> discoveryConfiguration, Provider<UserDataManager> userDataManager, Provider<UserManager> userManager, Provider<AccountAnalytics> accountAnalytics, Provider<TermsOfServiceUseCase> termsOfServiceUseCase, Provider<User> user, Provider<LegalDataManager> legalDataManager, Provider<DispatchingAndroidInjector<Object>> provider) {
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
        // The final argument, named provider, becomes the dispatching injector used to inject the
        // fragments this activity hosts, such as ReportAbuseFragment.
        this.dispatchingAndroidInjector = provider;
    }

    @Override
    public void injectMembers(ReportAbuseActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector.get());
    }

    /**
     * Only the activity's own dispatching injector field is set here. Base class fields are
     * handled by their own setters.
     */
    public static void injectDispatchingAndroidInjector(ReportAbuseActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
