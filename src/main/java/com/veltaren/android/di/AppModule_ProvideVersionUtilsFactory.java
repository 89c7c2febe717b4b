package com.veltaren.android.di;

import com.veltaren.android.util.VersionUtils;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Stateless provider for VersionUtils, shared through the holder below.
 */
public final class AppModule_ProvideVersionUtilsFactory implements Provider<VersionUtils> {
    @Override
    public VersionUtils get() {
        return provideVersionUtils();
    }

    public static AppModule_ProvideVersionUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VersionUtils provideVersionUtils() {
        return Objects.requireNonNull(AppModule.provideVersionUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holder class defers creating the single instance until create is first called.
     */
    public static final class InstanceHolder {
        private static final AppModule_ProvideVersionUtilsFactory INSTANCE = new AppModule_ProvideVersionUtilsFactory();

        private InstanceHolder() {
        }
    }
}
