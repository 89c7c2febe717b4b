package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the application field of MediaNotificationHelper.
 */
public final class MediaNotificationHelper_MembersInjector implements MembersInjector<MediaNotificationHelper> {
    private final Provider<UdemyApplication> applicationProvider;

    public MediaNotificationHelper_MembersInjector(Provider<UdemyApplication> applicationProvider) {  
        // Checked only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MediaNotificationHelper> create(Provider<UdemyApplication> applicationProvider) {  
        return new MediaNotificationHelper_MembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(MediaNotificationHelper instance) {  
        // A null target is rejected before any field is set.
        if (instance == null) {  
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.application = applicationProvider.get();
    }

    public static void injectUdemyApplication(MediaNotificationHelper instance, Provider<UdemyApplication> applicationProvider) {
        instance.application = applicationProvider.get();
    }
}
