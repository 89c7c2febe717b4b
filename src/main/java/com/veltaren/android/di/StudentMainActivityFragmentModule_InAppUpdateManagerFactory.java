package com.veltaren.android.di;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.core.util.SecurePreferences;
import com.veltaren.android.util.InAppUpdateManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for InAppUpdateManager, which needs both the MainActivity and SecurePreferences.
 */
public final class StudentMainActivityFragmentModule_InAppUpdateManagerFactory implements Provider {
    private final Provider<MainActivity> activityProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;

    public StudentMainActivityFragmentModule_InAppUpdateManagerFactory(Provider<MainActivity> activityProvider, Provider<SecurePreferences> securePreferencesProvider) {
        this.activityProvider = activityProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    @Override
    public InAppUpdateManager get() {
        // Both dependencies are fetched on every call, activity first, then preferences; neither
        // is cached by this factory.
        return inAppUpdateManager(activityProvider.get(), securePreferencesProvider.get());
    }

    public static StudentMainActivityFragmentModule_InAppUpdateManagerFactory create(Provider<MainActivity> activityProvider, Provider<SecurePreferences> securePreferencesProvider) {
        return new StudentMainActivityFragmentModule_InAppUpdateManagerFactory(activityProvider, securePreferencesProvider);
    }

    public static InAppUpdateManager inAppUpdateManager(MainActivity activity, SecurePreferences securePreferences) {
        InAppUpdateManager instance = StudentMainActivityFragmentModule.inAppUpdateManager(activity, securePreferences);
        // A null result from the module method is rejected here instead of being handed to
        // callers.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
