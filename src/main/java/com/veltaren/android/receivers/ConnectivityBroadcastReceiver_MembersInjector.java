package com.veltaren.android.receivers;

import com.veltaren.android.downloads.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityBroadcastReceiver_MembersInjector
    implements MembersInjector<ConnectivityBroadcastReceiver> {

  private final Provider<DownloadManager> downloadManagerProvider;

  public ConnectivityBroadcastReceiver_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static void injectDownloadManager(
      ConnectivityBroadcastReceiver instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

}
