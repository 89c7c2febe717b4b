package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the package-visible fields of FilterHelper.
 */
public final class FilterHelper_MembersInjector implements MembersInjector<FilterHelper> {
    private final Provider<JobExecuter> jobExecuterProvider;
    private final Provider<UdemyApplication> applicationProvider;

    public FilterHelper_MembersInjector(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider) {  
        // These assertions run only when Java assertions are enabled.
        assert jobExecuterProvider != null;
        this.jobExecuterProvider = jobExecuterProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FilterHelper> create(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider) {  
        return new FilterHelper_MembersInjector(jobExecuterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FilterHelper instance) {  
        // Fails fast instead of writing fields on a null target.
        if (instance == null) {  
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh value from its provider.
        instance.jobExecuter = jobExecuterProvider.get();
        instance.application = applicationProvider.get();
    }

    public static void injectJobExecuter(FilterHelper instance, Provider<JobExecuter> jobExecuterProvider) {
        instance.jobExecuter = jobExecuterProvider.get();
    }

    public static void injectUdemyApplication(FilterHelper instance, Provider<UdemyApplication> applicationProvider) {
        instance.application = applicationProvider.get();
    }
}
