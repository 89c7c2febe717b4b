package com.veltaren.android.player.exoplayer;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for UdemyExoplayerService. It sets six fields, one from each provider.
 */
public final class UdemyExoplayerService_MembersInjector implements MembersInjector<UdemyExoplayerService> {
  private final Provider<PlayerHelper> playerHelper;

  private final Provider<EventBus> eventBus;

  private final Provider<MediaNotificationHelper> mediaNotificationHelper;

  /**
   * Typed as UdemyApplication, so the binding must provide that concrete subclass, not a plain
   * Context.
   */
  private final Provider<UdemyApplication> application;

  private final Provider<JobExecuter> jobExecuter;

  private final Provider<SecurePreferences> securePreferences;

  public UdemyExoplayerService_MembersInjector(Provider<PlayerHelper> playerHelper,
      Provider<EventBus> eventBus, Provider<MediaNotificationHelper> mediaNotificationHelper,
      Provider<UdemyApplication> application, Provider<JobExecuter> jobExecuter,
      Provider<SecurePreferences> securePreferences) {
    this.playerHelper = playerHelper;
    this.eventBus = eventBus;
    this.mediaNotificationHelper = mediaNotificationHelper;
    this.application = application;
    this.jobExecuter = jobExecuter;
    this.securePreferences = securePreferences;
  }

  public static MembersInjector<UdemyExoplayerService> create(Provider<PlayerHelper> playerHelper,
      Provider<EventBus> eventBus, Provider<MediaNotificationHelper> mediaNotificationHelper,
      Provider<UdemyApplication> application, Provider<JobExecuter> jobExecuter,
      Provider<SecurePreferences> securePreferences) {
    return new UdemyExoplayerService_MembersInjector(playerHelper, eventBus, mediaNotificationHelper, application, jobExecuter, securePreferences);
  }

  @Override
  public void injectMembers(UdemyExoplayerService instance) {
    injectPlayerHelper(instance, playerHelper.get());
    injectEventBus(instance, eventBus.get());
    injectMediaNotificationHelper(instance, mediaNotificationHelper.get());
    injectApplication(instance, application.get());
    injectJobExecuter(instance, jobExecuter.get());
    injectSecurePreferences(instance, securePreferences.get());
  }

  public static void injectPlayerHelper(UdemyExoplayerService instance, PlayerHelper playerHelper) {
    instance.playerHelper = playerHelper;
  }

  public static void injectEventBus(UdemyExoplayerService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMediaNotificationHelper(UdemyExoplayerService instance,
      MediaNotificationHelper mediaNotificationHelper) {
    instance.mediaNotificationHelper = mediaNotificationHelper;
  }

  public static void injectApplication(UdemyExoplayerService instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectJobExecuter(UdemyExoplayerService instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  /**
   * The stored SecurePreferences is whatever instance the provider returns, shared or new
   * depending on its binding.
   */
  public static void injectSecurePreferences(UdemyExoplayerService instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }
}
