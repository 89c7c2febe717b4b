package com.veltaren.android.player.exoplayer;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.NoteHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for VideoControllerView. It takes six providers but sets four fields.
 */
public final class VideoControllerView_MembersInjector implements MembersInjector<VideoControllerView> {
  private final Provider<EventBus> eventBus;

  private final Provider<UdemyApplication> application;

  private final Provider<NoteHelper> noteHelper;

  /**
   * The value from this second EventBus provider is what injectMembers writes to the eventBus
   * field.
   */
  private final Provider<EventBus> secondEventBus;

  private final Provider<LectureAnalytics> lectureAnalytics;

  private final Provider<ExoplayerManager> exoplayerManager;

  public VideoControllerView_MembersInjector(Provider<EventBus> eventBus,
      Provider<UdemyApplication> application, Provider<NoteHelper> noteHelper,
      Provider<EventBus> secondEventBus, Provider<LectureAnalytics> lectureAnalytics,
      Provider<ExoplayerManager> exoplayerManager) {
    this.eventBus = eventBus;
    this.application = application;
    this.noteHelper = noteHelper;
    this.secondEventBus = secondEventBus;
    this.lectureAnalytics = lectureAnalytics;
    this.exoplayerManager = exoplayerManager;
  }

  @Override
   public void injectMembers(VideoControllerView instance) {
    injectNoteHelper(instance, noteHelper.get());
    injectEventBus(instance, secondEventBus.get());
    injectLectureAnalytics(instance, lectureAnalytics.get());
    injectExoplayerManager(instance, exoplayerManager.get());
  }

  /**
   * Static setters assign the value as given, with no null check.
   */
  public static void injectNoteHelper(VideoControllerView instance, NoteHelper noteHelper) {
    instance.noteHelper = noteHelper;
  }

  public static void injectEventBus(VideoControllerView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLectureAnalytics(VideoControllerView instance,
      LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectExoplayerManager(VideoControllerView instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }
}
