package com.veltaren.android.video.internal.player;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.veltaren.android.video.internal.MediaErrorProcessor;
import com.veltaren.android.video.player.CurrentPlaybackProvider;
import com.veltaren.android.video.player.DrmLicenseUrlBuilder;
import com.veltaren.android.video.player.WidevineProvisioner;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenHttpDrmMediaCallback_Factory implements Factory {
    public final Provider<OkHttpDataSource.Factory> dataSourceFactoryProvider;
    public final Provider<DrmLicenseUrlBuilder> drmLicenseUrlBuilderProvider;
    public final Provider<CurrentPlaybackProvider> currentPlaybackProvider;
    public final Provider<WidevineProvisioner> widevineProvisionerProvider;
    public final Provider<MediaErrorProcessor> mediaErrorProcessorProvider;

    public AuthTokenHttpDrmMediaCallback_Factory(Provider<OkHttpDataSource.Factory> dataSourceFactoryProvider,
            Provider<DrmLicenseUrlBuilder> drmLicenseUrlBuilderProvider,
            Provider<CurrentPlaybackProvider> currentPlaybackProvider,
            Provider<WidevineProvisioner> widevineProvisionerProvider,
            Provider<MediaErrorProcessor> mediaErrorProcessorProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.drmLicenseUrlBuilderProvider = drmLicenseUrlBuilderProvider;
        this.currentPlaybackProvider = currentPlaybackProvider;
        this.widevineProvisionerProvider = widevineProvisionerProvider;
        this.mediaErrorProcessorProvider = mediaErrorProcessorProvider;
    }

    @Override
    public final Object get() {
        OkHttpDataSource.Factory factory = dataSourceFactoryProvider.get();
        DrmLicenseUrlBuilder builder = drmLicenseUrlBuilderProvider.get();
        // The current playback is wrapped in a memoizing Lazy instead of being fetched now. It is
        // resolved on first use and then reused for the rest of this callback's life. The other
        // four dependencies are fetched eagerly at construction.
        Lazy lazy = DoubleCheck.a(currentPlaybackProvider);
        WidevineProvisioner provisioner = widevineProvisionerProvider.get();
        MediaErrorProcessor processor = mediaErrorProcessorProvider.get();
        return new AuthTokenHttpDrmMediaCallback(factory, builder, lazy, provisioner, processor);
    }
}
