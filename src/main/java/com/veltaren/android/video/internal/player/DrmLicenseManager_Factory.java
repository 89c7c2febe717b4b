package com.veltaren.android.video.internal.player;

import com.veltaren.android.data.dao.DrmLicenseModel;
import com.veltaren.android.video.internal.analytics.DrmLicenseDatadogLogger;
import com.veltaren.android.video.player.DrmLicenseUrlBuilder;
import com.veltaren.android.video.player.RemoteLicenseFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrmLicenseManager_Factory implements Factory {
    public final Provider<RemoteLicenseFetcher> remoteLicenseFetcherProvider;
    public final Provider<DrmLicenseModel> drmLicenseModelProvider;
    public final Provider<DrmLicenseUrlBuilder> drmLicenseUrlBuilderProvider;
    public final Provider<DrmLicenseDatadogLogger> drmLicenseDatadogLoggerProvider;

    public DrmLicenseManager_Factory(Provider<RemoteLicenseFetcher> remoteLicenseFetcherProvider,
            Provider<DrmLicenseModel> drmLicenseModelProvider,
            Provider<DrmLicenseUrlBuilder> drmLicenseUrlBuilderProvider,
            Provider<DrmLicenseDatadogLogger> drmLicenseDatadogLoggerProvider) {
        this.remoteLicenseFetcherProvider = remoteLicenseFetcherProvider;
        this.drmLicenseModelProvider = drmLicenseModelProvider;
        this.drmLicenseUrlBuilderProvider = drmLicenseUrlBuilderProvider;
        this.drmLicenseDatadogLoggerProvider = drmLicenseDatadogLoggerProvider;
    }

    @Override
    public final Object get() {
        // All four dependencies are taken from their providers on every call, so each manager gets
        // whatever scope those bindings give. The argument order must match the DrmLicenseManager
        // constructor.
        RemoteLicenseFetcher fetcher = remoteLicenseFetcherProvider.get();
        DrmLicenseModel model = drmLicenseModelProvider.get();
        DrmLicenseUrlBuilder builder = drmLicenseUrlBuilderProvider.get();
        DrmLicenseDatadogLogger logger = drmLicenseDatadogLoggerProvider.get();
        return new DrmLicenseManager(fetcher, model, builder, logger);
    }
}
