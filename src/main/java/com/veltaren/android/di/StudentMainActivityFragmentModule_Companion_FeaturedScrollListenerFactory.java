package com.veltaren.android.di;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaren.android.activity.MainActivity;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the featured scroll listener through the module's Companion object.
 */
public final class StudentMainActivityFragmentModule_Companion_FeaturedScrollListenerFactory implements Provider<RecyclerView.OnScrollListener> {
    private final Provider<MainActivity> activityProvider;

    public StudentMainActivityFragmentModule_Companion_FeaturedScrollListenerFactory(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public RecyclerView.OnScrollListener get() {
        // A new listener is produced from the current activity on every get call.
        return featuredScrollListener(activityProvider.get());
    }

    public static StudentMainActivityFragmentModule_Companion_FeaturedScrollListenerFactory create(Provider<MainActivity> activityProvider) {
        return new StudentMainActivityFragmentModule_Companion_FeaturedScrollListenerFactory(activityProvider);
    }

    public static RecyclerView.OnScrollListener featuredScrollListener(MainActivity activity) {
        // A null from the Companion method throws immediately instead of reaching the
        // RecyclerView.
        return Objects.requireNonNull(StudentMainActivityFragmentModule.Companion.featuredScrollListener(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
