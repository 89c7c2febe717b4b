package com.veltaren.android.downloads;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for DownloadService, covering its consumer and notifications fields.
 */
public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<DownloadConsumer> consumerProvider;

  private final Provider<DownloadNotifications> notificationsProvider;

  public DownloadService_MembersInjector(Provider<DownloadConsumer> consumerProvider,
      Provider<DownloadNotifications> notificationsProvider) {
    this.consumerProvider = consumerProvider;
    this.notificationsProvider = notificationsProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<DownloadConsumer> consumerProvider,
      Provider<DownloadNotifications> notificationsProvider) {
    return new DownloadService_MembersInjector(consumerProvider, notificationsProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    injectConsumer(instance, consumerProvider.get());
    injectNotifications(instance, notificationsProvider.get());
  }

  /**
   * Assigns the field directly, so DownloadService.downloadConsumer must stay non-private within this
   * package. Nothing here checks for null.
   */
  public static void injectConsumer(DownloadService instance, DownloadConsumer consumer) {
    instance.downloadConsumer = consumer;
  }

  public static void injectNotifications(DownloadService instance,
      DownloadNotifications notifications) {
    instance.downloadNotifications = notifications;
  }
}
