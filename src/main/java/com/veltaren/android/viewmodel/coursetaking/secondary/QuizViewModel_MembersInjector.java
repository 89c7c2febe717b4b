package com.veltaren.android.viewmodel.coursetaking.secondary;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.ILectureAnalytics;
import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.service.IDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for QuizViewModel; it adds network configuration to the providers shared with
 * the base view model.
 */
public final class QuizViewModel_MembersInjector implements MembersInjector<QuizViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ILectureAnalytics> lectureAnalyticsProvider;

  private final Provider<IDownloadManager> iDownloadManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Providers are stored in parameter order and are not read in this class.
   */
  public QuizViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ILectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> iDownloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.iDownloadManagerProvider = iDownloadManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public void injectMembers(QuizViewModel instance) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
  }

  /**
   * Sets the field directly, so networkConfiguration must stay non-private.
   */
  public static void injectNetworkConfiguration(QuizViewModel instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }
}
