package com.veltaren.android.push;

import android.content.Context;

import com.veltaren.android.helper.UserHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LeanplumPushCustomizer on each get(); nothing is cached here.
 */
public final class LeanplumPushCustomizer_Factory implements Factory<LeanplumPushCustomizer> {
    private final Provider<Context> contextProvider;
    private final Provider<UserHelper> userHelperProvider;
    
    public LeanplumPushCustomizer_Factory(final Provider<Context> contextProvider, final Provider<UserHelper> userHelperProvider) {
        this.contextProvider = contextProvider;
        this.userHelperProvider = userHelperProvider;
    }
    
    @Override
    public LeanplumPushCustomizer get() {
        return provideInstance(this.contextProvider, this.userHelperProvider);
    }
    
    public static LeanplumPushCustomizer_Factory create(final Provider<Context> contextProvider, final Provider<UserHelper> userHelperProvider) {
        return new LeanplumPushCustomizer_Factory(contextProvider, userHelperProvider);
    }
    
    /**
     * Resolves both providers at call time, so each call gets whatever instances the graph
     * supplies then.
     */
    public static LeanplumPushCustomizer provideInstance(final Provider<Context> contextProvider, final Provider<UserHelper> userHelperProvider) {
        return new LeanplumPushCustomizer(contextProvider.get(), userHelperProvider.get());
    }
}
