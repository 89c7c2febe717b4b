package com.veltaren.android.di;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaren.android.activity.MainActivity;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Same binding as the Companion variant but calls the module's static method directly.
 */
public final class StudentMainActivityFragmentModule_FeaturedScrollListenerFactory implements Provider<RecyclerView.OnScrollListener> {
    private final Provider<MainActivity> activityProvider;

    public StudentMainActivityFragmentModule_FeaturedScrollListenerFactory(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public RecyclerView.OnScrollListener get() {
        // Each call resolves the activity first, then builds a fresh listener from it.
        return featuredScrollListener(activityProvider.get());
    }

    public static StudentMainActivityFragmentModule_FeaturedScrollListenerFactory create(Provider<MainActivity> activityProvider) {
        return new StudentMainActivityFragmentModule_FeaturedScrollListenerFactory(activityProvider);
    }

    public static RecyclerView.OnScrollListener featuredScrollListener(MainActivity activity) {
        // Rejects a null listener because the binding is declared non-nullable.
        return Objects.requireNonNull(StudentMainActivityFragmentModule.featuredScrollListener(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
