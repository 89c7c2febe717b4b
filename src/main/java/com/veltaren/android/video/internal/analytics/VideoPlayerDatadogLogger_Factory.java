package com.veltaren.android.video.internal.analytics;

import com.veltaren.android.datadog.AbstractDatadogLogger;
import com.veltaren.android.util.VersionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerDatadogLogger_Factory implements Factory {
    public final Provider<VersionUtils> versionUtilsProvider;

    public VideoPlayerDatadogLogger_Factory(Provider<VersionUtils> versionUtilsProvider) {
        this.versionUtilsProvider = versionUtilsProvider;
    }

    @Override
    public final Object get() {
        AbstractDatadogLogger logger = new VideoPlayerDatadogLogger();
        // versionUtils is assigned as a field after construction, so it must be set before the
        // logger is handed out. Each get() call builds a new logger.
        logger.versionUtils = versionUtilsProvider.get();
        return logger;
    }
}
