package com.veltaren.android.di;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.featured.FeaturedNavigator;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for FeaturedNavigator, built from the MainActivity supplied by activityProvider.
 */
public final class StudentMainActivityFragmentModule_FeaturedNavigatorFactory implements Provider {
    private final Provider<MainActivity> activityProvider;

    public StudentMainActivityFragmentModule_FeaturedNavigatorFactory(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FeaturedNavigator get() {
        // The activity is resolved on each call, so every get() can produce a navigator for the
        // current activity.
        return featuredNavigator(activityProvider.get());
    }

    public static StudentMainActivityFragmentModule_FeaturedNavigatorFactory create(Provider<MainActivity> activityProvider) {
        return new StudentMainActivityFragmentModule_FeaturedNavigatorFactory(activityProvider);
    }

    public static FeaturedNavigator featuredNavigator(MainActivity activity) {
        FeaturedNavigator instance = StudentMainActivityFragmentModule.featuredNavigator(activity);
        // Throws NullPointerException if the module returns null, because the binding is not
        // marked @Nullable.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
