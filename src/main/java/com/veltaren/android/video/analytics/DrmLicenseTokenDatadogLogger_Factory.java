package com.veltaren.android.video.analytics;

import com.veltaren.android.datadog.AbstractDatadogLogger;
import com.veltaren.android.util.VersionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrmLicenseTokenDatadogLogger_Factory implements Factory {
    public final Provider<VersionUtils> versionUtilsProvider;

    public DrmLicenseTokenDatadogLogger_Factory(Provider<VersionUtils> versionUtilsProvider) {
        this.versionUtilsProvider = versionUtilsProvider;
    }

    @Override
    public final Object get() {
        AbstractDatadogLogger logger = new DrmLicenseTokenDatadogLogger();
        // versionUtils is assigned as a field after construction, so it must be set before the
        // logger is handed out. Each get() call builds a new logger.
        logger.versionUtils = versionUtilsProvider.get();
        return logger;
    }
}
