package com.veltaren.android.player.exoplayer;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for UdemyExoplayerService. It sets seven fields, one from each provider.
 */
public final class UdemyExoplayerService_MembersInjector implements MembersInjector<UdemyExoplayerService> {
  private final Provider<EventBus> eventBus;

  private final Provider<MediaNotificationHelper> mediaNotificationHelper;

  /**
   * Typed as UdemyApplication, so the binding must provide that concrete subclass, not a plain
   * Context.
   */
  private final Provider<UdemyApplication> application;

  private final Provider<JobExecuter> jobExecuter;

  private final Provider<SecurePreferences> securePreferences;

  private final Provider<CastManager> castManager;

  private final Provider<ExoplayerManager> exoplayerManager;

  public UdemyExoplayerService_MembersInjector(Provider<EventBus> eventBus,
      Provider<MediaNotificationHelper> mediaNotificationHelper,
      Provider<UdemyApplication> application, Provider<JobExecuter> jobExecuter,
      Provider<SecurePreferences> securePreferences, Provider<CastManager> castManager,
      Provider<ExoplayerManager> exoplayerManager) {
    this.eventBus = eventBus;
    this.mediaNotificationHelper = mediaNotificationHelper;
    this.application = application;
    this.jobExecuter = jobExecuter;
    this.securePreferences = securePreferences;
    this.castManager = castManager;
    this.exoplayerManager = exoplayerManager;
  }

  @Override
   public void injectMembers(UdemyExoplayerService instance) {
    injectEventBus(instance, eventBus.get());
    injectMediaNotificationHelper(instance, mediaNotificationHelper.get());
    injectApplication(instance, application.get());
    injectJobExecuter(instance, jobExecuter.get());
    injectSecurePreferences(instance, securePreferences.get());
    injectCastManager(instance, castManager.get());
    injectExoplayerManager(instance, exoplayerManager.get());
  }

  /**
   * These static setters assign values as given, with no null check and no copy.
   */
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

  public static void injectCastManager(UdemyExoplayerService instance, CastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectExoplayerManager(UdemyExoplayerService instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }
}
