package com.veltaren.android.receivers;

import com.veltaren.android.service.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets both injected fields of ConnectivityBroadcastReceiver in one call. The receiver tests only
 * eventBus to decide whether injection has already happened.
 */
public final class ConnectivityBroadcastReceiver_MembersInjector
    implements MembersInjector<ConnectivityBroadcastReceiver> {

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public ConnectivityBroadcastReceiver_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<ConnectivityBroadcastReceiver> create(
      Provider<EventBus> eventBusProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new ConnectivityBroadcastReceiver_MembersInjector(eventBusProvider,
        downloadManagerProvider);
  }

  @Override
  public void injectMembers(ConnectivityBroadcastReceiver instance) {
    // eventBus is assigned directly, and downloadManager goes through the static setter.
    instance.eventBus = eventBusProvider.get();
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Sets only downloadManager from an instance already at hand.
   */
  public static void injectDownloadManager(
      ConnectivityBroadcastReceiver instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

}
