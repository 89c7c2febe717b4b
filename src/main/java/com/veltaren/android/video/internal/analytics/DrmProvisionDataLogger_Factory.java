package com.veltaren.android.video.internal.analytics;

import com.veltaren.android.analytics.datadog.AbstractDatadogLogger;
import com.veltaren.android.core.util.VersionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrmProvisionDataLogger_Factory implements Factory {
    public final Provider<VersionUtils> versionUtilsProvider;

    public DrmProvisionDataLogger_Factory(Provider<VersionUtils> versionUtilsProvider) {
        this.versionUtilsProvider = versionUtilsProvider;
    }

    @Override
    public final Object get() {
        AbstractDatadogLogger logger = new DrmProvisionDataLogger();
        // versionUtils is set after construction rather than passed in, so it has to be assigned
        // before returning. Each call gives a new logger.
        logger.versionUtils = versionUtilsProvider.get();
        return logger;
    }
}
