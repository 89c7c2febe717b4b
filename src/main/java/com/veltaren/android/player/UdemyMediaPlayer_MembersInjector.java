package com.veltaren.android.player;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.service.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the media player's injected fields. Each injectMembers call asks each provider once, so
 * every call takes whatever value its provider gives at that moment.
 */
public final class UdemyMediaPlayer_MembersInjector implements MembersInjector<UdemyMediaPlayer> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public UdemyMediaPlayer_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<UdemyMediaPlayer> create(
      Provider<UdemyApplication> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new UdemyMediaPlayer_MembersInjector(applicationProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(UdemyMediaPlayer instance) {
    instance.application = applicationProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
  }
}
