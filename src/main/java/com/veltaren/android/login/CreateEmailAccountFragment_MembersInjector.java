package com.veltaren.android.login;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the inherited screen analytics and event bus through the base fragment's injector, then
 * application, apiClient and jobExecuter.
 */
public final class CreateEmailAccountFragment_MembersInjector implements MembersInjector<CreateEmailAccountFragment> {
    private final Provider<ScreenAnalytics> screenAnalyticsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UdemyApplication> applicationProvider;
    private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;
    private final Provider<JobExecuter> jobExecuterProvider;

    public CreateEmailAccountFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<JobExecuter> jobExecuterProvider) {

        this.screenAnalyticsProvider = screenAnalyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.applicationProvider = applicationProvider;
        this.apiClientProvider = apiClientProvider;
        this.jobExecuterProvider = jobExecuterProvider;
    }

    @Override
    public void injectMembers(CreateEmailAccountFragment instance) {
        // Each call to injectMembers reads a new value from every provider, so field values depend
        // on the provider's scope.
        BaseFragment_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CreateEmailAccountFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
        CreateEmailAccountFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        CreateEmailAccountFragment_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    }

    public static void injectApplication(CreateEmailAccountFragment instance, UdemyApplication application) {
        instance.application = application;
    }

    public static void injectApiClient(CreateEmailAccountFragment instance, UdemyAPI20.UdemyAPI20Client apiClient) {
        instance.apiClient = apiClient;
    }

    public static void injectJobExecuter(CreateEmailAccountFragment instance, JobExecuter jobExecuter) {
        instance.jobExecuter = jobExecuter;
    }
}
