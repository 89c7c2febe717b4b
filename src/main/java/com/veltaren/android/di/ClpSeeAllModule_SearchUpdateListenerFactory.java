package com.veltaren.android.di;

import com.veltaren.android.search.SearchUpdateListener;

import javax.inject.Provider;

/**
 * Provider for the SearchUpdateListener binding; it has no dependencies, so one shared instance is
 * enough.
 */
public final class ClpSeeAllModule_SearchUpdateListenerFactory implements Provider {

    @Override
    public SearchUpdateListener get() {
        return searchUpdateListener();
    }

    /**
     * Always returns the same instance held by InstanceHolder rather than allocating a new
     * factory.
     */
    public static ClpSeeAllModule_SearchUpdateListenerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchUpdateListener searchUpdateListener() {
        return ClpSeeAllModule.searchUpdateListener();
    }

    /**
     * The nested holder class is initialized only on first access to INSTANCE, which gives lazy,
     * thread-safe creation.
     */
    public static final class InstanceHolder {
        private static final ClpSeeAllModule_SearchUpdateListenerFactory INSTANCE = new ClpSeeAllModule_SearchUpdateListenerFactory();

        private InstanceHolder() {
        }
    }
}
