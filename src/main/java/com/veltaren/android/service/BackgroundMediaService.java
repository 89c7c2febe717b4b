package com.veltaren.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RemoteControlClient;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.SurfaceHolder;

import com.google.sample.castcompanionlibrary.remotecontrol.RemoteControlClientCompat;
import com.google.sample.castcompanionlibrary.remotecontrol.RemoteControlHelper;
import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.MediaButtonHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.ProgressUpdatedJob;
import com.veltaren.android.job.UpdateLastSeenJob;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.player.UdemyMediaPlayer;
import com.veltaren.android.receivers.BackgroundAudioReceiver;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Service that plays lecture audio or video in the background, both started through action intents
 * and bound through ServiceBinder, and keeps a media notification in step with playback. When a
 * lecture finishes, playback moves on to the next playable lecture.
 */
public class BackgroundMediaService extends Service implements
    MediaPlayer.OnCompletionListener {

  /**
   * enum used to specify the audio focus used by the background service
   */
  enum AudioFocus {
    NoFocusNoDuck, // we don't have audio focus, and can't duck
    NoFocusCanDuck, // we don't have focus, but can play at a low
    // volume ("ducking")
    Focused // we have full audio focus
  }


  @Inject
  LectureModel lectureModel;
  @Inject
  EventBus eventBus;
  @Inject
  public JobExecuter jobExecuter;

  @Inject
  DownloadManager downloadManager;

  @Inject
  UdemyApplication application;

  // the current lecture being displayed
  private Lecture currentLecture;
  private UdemyMediaPlayer mediaPlayer;
  List<Lecture> lectures;
  private ProgressResponse progressResponse;
  private Handler handler;
  private long lectureId = 0;
  private RemoteControlClientCompat remoteControlClient;
  private AudioManager audioManager;
  private ComponentName mediaButtonReceiver;

  public static final String ACTION_PLAY = "action_play";
  public static final String ACTION_PAUSE = "action_pause";
  public static final String ACTION_STOP = "action_stop";
  public static final String ACTION_NEXT = "action_next";
  public static final String ACTION_PREVIOUS = "action_previous";
  public static final String ACTION_FAST_FORWARD = "action_fast_foward";
  public static final String ACTION_REWIND = "action_rewind";
  public static final String ACTION_START = "action_start";
  public static final String ACTION_SHOW = "action_show";
  public static final String ACTION_HIDE = "action_hide";
  public static final String ACTION_CANCEL = "action_cancel";
  public static final String ACTION_SET = "action_set";

  /**
   * Binder that gives bound clients access to this service
   */
  public class ServiceBinder extends Binder {
    public BackgroundMediaService getService() {
      return BackgroundMediaService.this;
    }
  }

  /**
   * We can be in one of these 3 states at any given time
   */
  AudioFocus audioFocus = AudioFocus.NoFocusNoDuck;

  private final IBinder binder = new ServiceBinder();

  boolean notificationVisible = true;

  /**
   * Finds the current lecture in the curriculum by id and walks backwards to the nearest lecture
   * that can be played. An asset counts as playable only if its download URL is non-blank and its
   * type is video, audio or videomashup, compared without regard to case. If the current lecture
   * is not in the list, the search ends at lectures.size().
   */
  private void playPreviousLecture(UdemyMediaPlayer mediaPlayer) {
    // sets the current lecture and previous lecture id
    if (currentLecture != null) {
      int lecturePosition = 0;
      while (lecturePosition < lectures.size()
        && !lectures.get(lecturePosition).getId().equals(currentLecture.getId())) {
        lecturePosition++;
      }

      // decrement to previous lecture
      lecturePosition--;

      if (lecturePosition >= 0) {
        Asset asset = lectures.get(lecturePosition).getAsset();
        while (lecturePosition >= 0
          && !(asset != null
          && asset.getDownloadUrl() != null
          && StringUtils.isNotBlank(asset.getDownloadUrl().getDownload())
          && (asset.getType().equalsIgnoreCase("video")
          || asset.getType().equalsIgnoreCase("audio") || asset.getType()
          .equalsIgnoreCase("videomashup")))) {
          lecturePosition--;
          asset = lecturePosition >= 0 ? lectures.get(lecturePosition).getAsset() : null;
        }

        if (lecturePosition >= 0 && asset != null) {
          Uri.parse(asset.getDownloadUrl().getDownload());
          currentLecture = asset.getLecture();
          lectureId = asset.getLectureId();
          // Set the video to be played
          try {
            // The player is stopped and reset before it is handed the new lecture. Any failure
            // here is logged, and the previous lecture stays current in the player.
            mediaPlayer.stop();
            mediaPlayer.reset();
            setLecture(currentLecture.getId(), true, true);
          } catch (Exception e) {
            L.e(e);
          }
        }
      }
    }
  }

  /**
   * Builds the progress response for the current playback position, rounded up to the next
   * 15 second mark and capped at the total duration
   */

  public ProgressResponse buildProgressResponse() {
    // Returns null when there is no player, it is not prepared, or it is in an error state.
    // Example: at 37 s, 37 % 15 = 7, so the interval is 8 and the mark is 45. With a 40 s duration
    // the mark is capped to 40. An exact multiple still moves forward by a full step: 30 s gives
    // 45.
    if (mediaPlayer != null && mediaPlayer.isPrepared() && !mediaPlayer.isMediaPlayerError()) {
      final int originalSeconds =
        (int) Math.floor(mediaPlayer.getCurrentPosition() / 1000);
      final int totalSeconds =
        (int) Math.floor(mediaPlayer.getDuration() / 1000);
      int interval = 15 - (originalSeconds % 15);
      int markCompletedSeconds = (originalSeconds + interval);
      if (markCompletedSeconds > totalSeconds) {
        markCompletedSeconds = totalSeconds;
      }

      return new ProgressResponse(currentLecture, true, markCompletedSeconds, totalSeconds);
    }
    return null;
  }

  /**
   * <li>Handle when ended playing
   * <li>Keep playing next lecture
   */
  @Override
  public void onCompletion(MediaPlayer mp) {
    // Progress is recorded as completed only if the player got past position 0 and is not in
    // error. The full duration is sent before moving on to the next lecture.
    if (mp.getCurrentPosition() > 0 && !isInErrorState()) {
      jobExecuter.addJob(new ProgressUpdatedJob(currentLecture, 0, mediaPlayer.getDuration(), true));
      playNextLecture();
    }
  }

  /**
   * Same search as playPreviousLecture, but moving forward through the curriculum. If the current
   * lecture is not found, the index becomes size + 1 and nothing is played.
   */
  private void playNextLecture() {
    // sets the current lecture and next lecture id
    if (currentLecture != null) {
      int lecturePosition = 0;
      while (lecturePosition < lectures.size()
        && !lectures.get(lecturePosition).getId().equals(currentLecture.getId())) {
        lecturePosition++;
      }

      // increment to next lecture
      lecturePosition++;

      if (lecturePosition < lectures.size()) {
        Asset asset = lectures.get(lecturePosition).getAsset();
        while (lecturePosition < lectures.size()
          && !(asset != null
          && asset.getDownloadUrl() != null
          && StringUtils.isNotBlank(asset.getDownloadUrl().getDownload())
          && (asset.getType().equalsIgnoreCase("video")
          || asset.getType().equalsIgnoreCase("audio") || asset.getType()
          .equalsIgnoreCase("videomashup")))) {
          lecturePosition++;
          asset = lecturePosition < lectures.size() ? lectures.get(lecturePosition).getAsset() : null;
        }

        if (lecturePosition < lectures.size() && asset != null) {
          currentLecture = asset.getLecture();
          lectureId = asset.getLectureId();
          setLecture(currentLecture.getId(), true, true);
        }
      }
    }
  }

  public Lecture getLecture() {
    return currentLecture;
  }

  private void setVideoSurface(SurfaceHolder videoSurface) {
    if (!isInErrorState()) {
      mediaPlayer.setDisplay(videoSurface);
    }
  }

  public BackgroundMediaService() {

  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Injection has to run first, because every later step reads the injected fields.
    UdemyApplication.getObjectGraph().inject(this);

    // No player exists yet, so pause() only reaches showNotification(). That call clears all
    // notifications because isInErrorState() is true while the player is null.
    pause();
    cancelNotification();
  }

  /**
   * Sets up the media player for the current lecture
   */

  public void initMediaPlayer() {
    // Requires currentLecture to be non-null. The player is told whether a downloaded file exists
    // for the asset.
    mediaPlayer.initializePlayer(downloadManager.getOfflineStatus(currentLecture.getAsset()));
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    // A partial wake lock keeps the CPU running for playback while the screen is off.
    mediaPlayer.setWakeMode(getApplicationContext(),
      PowerManager.PARTIAL_WAKE_LOCK);

    // updateMediaSession() registers this receiver, so it must be set before that call.
    // setLecture() keeps that order.
    mediaButtonReceiver = new ComponentName(this, BackgroundAudioReceiver.class);
  }

  public void setLecture(long lectureId) {
    setLecture(lectureId, true, true);
  }

  public void setLecture(long lectureId, boolean autoPlay, boolean isNotification) {
    this.lectureId = lectureId;
    setLecture(autoPlay, isNotification);
  }

  /**
   * Loads the lecture for the current lectureId. If none is found, currentLecture becomes null and
   * nothing else changes. The player is created once and reused for every later lecture.
   */
  public void setLecture(boolean autoStart, boolean isNotification) {
    currentLecture = lectureModel.getLecture(lectureId);

    if (currentLecture != null) {
      if (mediaPlayer == null) {
        mediaPlayer = new UdemyMediaPlayer(currentLecture, getApplicationContext());
        initMediaPlayer();
      }

      lectures = currentLecture.getCourse().getCurriculum();
      updateMediaSession();

      if (currentLecture.getAsset() != null && currentLecture.getAsset().getDownloadUrl() != null
        && StringUtils.isNotBlank(currentLecture.getAsset().getDownloadUrl().getDownload())) {
        mediaPlayer.setLecture(currentLecture, autoStart);
        if (isNotification || autoStart) {
          showNotification();
        }
      } else {
        // -1 marks "no playable lecture". onStartCommand() then takes the id from the next intent,
        // because it only does so while lectureId <= 0.
        lectureId = -1;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Removes any foreground state and notifications before the player is released.
    stopForeground(true);

    cancelNotification();
    if (handler != null) {
      handler.removeCallbacks(progressRunnable);
    }
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    super.onStartCommand(intent, flags, startId);

    if (intent == null) {
      return -1;
    }
    // A lecture that is already set takes priority over the id carried by the intent.
    if (lectureId <= 0) {
      lectureId = intent.getLongExtra("lectureId", 0);
    }
    // An intent with a blank action is handled as ACTION_START.
    if (StringUtils.isBlank(intent.getAction())) {
      intent.setAction(ACTION_START);
    }

    handleIntent(intent);

    return 0;
  }

  private void cancelNotification () {
    NotificationManager notYo = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // cancelAll() removes every notification this app has posted, not just id 1.
    notYo.cancelAll();
  }

  /**
   * Show notification in status bar
   */
  private void showNotification() {

    // While the notification is hidden, the player is in error, or no lecture is set, any existing
    // notification is removed instead of being rebuilt.
    if (!notificationVisible || isInErrorState() || currentLecture == null) {
      cancelNotification();
      return;
    }

    Intent notificationIntent = new Intent(BackgroundMediaService.this, LectureActivity.class);
    // CLEAR_TOP brings an existing LectureActivity forward instead of stacking a new one on top.
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    PendingIntent pendingIntent =
        PendingIntent.getActivity(BackgroundMediaService.this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    Notification.Builder builder = new Notification.Builder(this);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Indices 0, 1 and 2 refer to the first three actions added below: play/pause, previous,
      // next. Changing the order of the addAction calls changes what the compact view shows.
      Notification.MediaStyle style = new Notification.MediaStyle().setShowActionsInCompactView(0, 1, 2);
      style.setBuilder(builder);
      builder = builder.setStyle(style);
    }

    if (builder != null) {
      builder.setContentIntent(pendingIntent)
              .setTicker(getString(R.string.playback_control)).setOngoing(false)
              .setWhen(0)
              .setLargeIcon(((BitmapDrawable) application.getApplicationContext().getResources().getDrawable(
                      R.drawable.notification_icon)).getBitmap())
              .setSmallIcon(R.drawable.notification_icon)
              .setContentTitle(
                      currentLecture.getObjectIndex() == null ? getString(R.string.lecture)
                              : getString(R.string.lecture_num, currentLecture.getObjectIndex()))
              .setContentText(currentLecture.getTitle());

      // The button reflects the current state, so the notification has to be rebuilt after every
      // play or pause.
      if (isPlaying()) {
        Intent pauseIntent = new Intent(getApplicationContext(), BackgroundMediaService.class).setAction(ACTION_PAUSE);
        // Every PendingIntent here uses request code 1 with FLAG_UPDATE_CURRENT. They stay
        // distinct only because each intent has a different action.
        builder.addAction(android.R.drawable.ic_media_pause, "Pause", PendingIntent
                .getService(getApplicationContext(), 1, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT));
      } else {
        Intent playIntent = new Intent(getApplicationContext(), BackgroundMediaService.class).setAction(ACTION_PLAY);
        builder.addAction(android.R.drawable.ic_media_play, "Play", PendingIntent
            .getService(getApplicationContext(), 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT));
      }
      Intent previousIntent = new Intent(getApplicationContext(), BackgroundMediaService.class)
              .setAction(ACTION_PREVIOUS);
      builder.addAction(android.R.drawable.ic_media_previous, "Previous", PendingIntent
              .getService(getApplicationContext(), 1, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT));
      Intent nextIntent = new Intent(getApplicationContext(), BackgroundMediaService.class)
              .setAction(ACTION_NEXT);
      builder.addAction(android.R.drawable.ic_media_next, "Next", PendingIntent
              .getService(getApplicationContext(), 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));
      Intent deleteIntent = new Intent(getApplicationContext(), BackgroundMediaService.class)
              .setAction(ACTION_CANCEL);
      // Swiping the notification away sends ACTION_CANCEL, which pauses playback.
      builder.setDeleteIntent(PendingIntent
              .getService(getApplicationContext(), 1, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT));

      Notification mNotification = builder.build();
      ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, mNotification);
    }
  }

  /**
   * This method handles the media control actions sent to the service
   */
  private void handleIntent(Intent intent) {
    if (intent == null || intent.getAction() == null) {
      return;
    }

    final String action = intent.getAction();
    // Every action is reported under its raw name before it is dispatched.
    application.sendToAnalytics(intent.getAction(), Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
    if (action.equalsIgnoreCase(ACTION_PLAY)) {
      notificationVisible = true;
      // A position of -1, the default, means "don't seek". The seek happens before start().
      if (intent.getIntExtra("position", -1) >= 0) {
        seekTo(intent.getIntExtra("position", 0));
      }
      if (!isPlaying()) {
        application.sendToAnalytics("Background Action Play", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
        start();
      }
      showNotification();
    } else if (action.equalsIgnoreCase(ACTION_PAUSE)) {
      // The last-seen second is saved before pausing, so isPlaying() is still true when it is
      // passed in.
      if (isPlaying() && currentLecture != null && mediaPlayer != null) {
        application.sendToAnalytics("Background Action Pause", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
        UpdateLastSeenJob lastProgressJob =
            new UpdateLastSeenJob(currentLecture, mediaPlayer.getCurrentPosition()
                                                      / 1000, isPlaying());
        jobExecuter.addJob(lastProgressJob);
        pause();
      }
      showNotification();
    } else if (action.equalsIgnoreCase(ACTION_PREVIOUS)) {
      application.sendToAnalytics("Background Action Previous", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      playPreviousLecture(mediaPlayer);
    } else if (action.equalsIgnoreCase(ACTION_NEXT)) {
      application.sendToAnalytics("Background Action Next", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      playNextLecture();
    } else if (action.equalsIgnoreCase(ACTION_STOP)) {
      application.sendToAnalytics("Background Action Stop", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      mediaPlayer.pause();
    } else if (action.equalsIgnoreCase(ACTION_SET)) {
      application.sendToAnalytics("Background Action Set", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      final long newLectureId = intent.getLongExtra("lectureId", lectureId);
      // The lecture is reloaded only when the id changes. It loads without autoplay but shows the
      // notification.
      if (currentLecture == null || newLectureId != currentLecture.getId()) {
        setLecture(newLectureId, false, true);
      }
    } else if (action.equalsIgnoreCase(ACTION_START) && currentLecture == null) {
      application.sendToAnalytics("Background Action Start", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      setLecture(intent.getLongExtra("lectureId", lectureId), false, true);
    } else if (action.equalsIgnoreCase(ACTION_CANCEL)) {
      application.sendToAnalytics("Background Action Cancel", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      if (isPlaying() && currentLecture != null && mediaPlayer != null) {
        mediaPlayer.pause();
      }
      cancelNotification();
    } else if (action.equalsIgnoreCase(ACTION_SHOW)) {
      application.sendToAnalytics("Background Action Show", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      notificationVisible = true;
      showNotification();
    } else if (action.equalsIgnoreCase(ACTION_HIDE)) {
      if (!isInErrorState()) {
        UpdateLastSeenJob lastProgressJob =
                new UpdateLastSeenJob(currentLecture, mediaPlayer.getCurrentPosition()
                  / 1000, isPlaying());
        jobExecuter.addJob(lastProgressJob);
      }
      application.sendToAnalytics("Background Action Hide", Constants.LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA);
      // The notification stays suppressed until an ACTION_PLAY or ACTION_SHOW sets this back to
      // true.
      notificationVisible = false;
      pause();
      cancelNotification();
    }
  }

  private void updateMediaSession() {
    if (currentLecture != null && currentLecture.getAsset() != null) {
      AudioFocus focus = AudioFocus.Focused;
      if (audioManager == null) {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
      }

      // Registered on every call. The remote control client is created and registered only once.
      MediaButtonHelper.registerMediaButtonEventReceiverCompat(audioManager, mediaButtonReceiver);
      if (remoteControlClient == null) {
        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(mediaButtonReceiver);
        remoteControlClient = new RemoteControlClientCompat(
                PendingIntent.getBroadcast(this,
                        0, // requestCode, ignored
                        mediaButtonIntent,
                        0) // flags
        );
        RemoteControlHelper.registerRemoteControlClient(audioManager,
                remoteControlClient);
      }

      remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
      remoteControlClient.setTransportControlFlags(
              RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS |
                      RemoteControlClient.FLAG_KEY_MEDIA_REWIND |
                      RemoteControlClient.FLAG_KEY_MEDIA_PAUSE |
                      RemoteControlClient.FLAG_KEY_MEDIA_STOP |
                      RemoteControlClient.FLAG_KEY_MEDIA_NEXT);

      RemoteControlClientCompat.MetadataEditorCompat metadataEditor = remoteControlClient.editMetadata(true);
      metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, currentLecture.getTitle());
      metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, currentLecture.getDescription());
      metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, "cancel");
      // Reports 0 when the player is in error or the duration lookup fails.
      metadataEditor.putLong(MediaMetadataRetriever.METADATA_KEY_DURATION, getPlayerDuration());
      metadataEditor.apply();
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public boolean onUnbind(Intent intent) {

    // Detaches the video surface so the player stops drawing to the departing client's view.
    // Returning false does not request onRebind.
    setVideoSurface(null);
    return false;
  }

  public boolean isInErrorState() {
    // A missing player counts as an error, so every guarded method does nothing until the first
    // lecture is set.
    return mediaPlayer == null || mediaPlayer.isInErrorState();
  }

  /**
   * Any Throwable is logged and reported as duration 0.
   */
  private int getPlayerDuration() {
    try {
      if (!isInErrorState()) {
        return mediaPlayer.getVideoDuration();
      }
    } catch (Throwable e) {
      L.e(e);
    }
    return 0;
  }

  /**
   * Any Throwable is logged and reported as not playing.
   */
  public boolean isPlaying() {
    try {
      if (!isInErrorState()) {
        return mediaPlayer.isPlaying();
      }
    } catch (Throwable e) {
      L.e(e);
    }
    return false;
  }

  public void pause() {
    // Don't pause if the lecture is a YouTube video
    if (!isInErrorState() && mediaPlayer != null && (currentLecture == null
      || currentLecture.getAsset() == null || currentLecture.getAsset()
      .getYouTubeVideoUrl() == null) && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
    // The notification is rebuilt so it shows the Play button, and periodic progress posts stop.
    showNotification();
    if (handler != null) {
      handler.removeCallbacks(progressRunnable);
    }
  }

  public void seekTo(int progressInMilliseconds) {
    seekTo(progressInMilliseconds, this.mediaPlayer);
  }

  /**
   * Seeking happens only on a prepared player, and only for 0 <= progress < video duration. Other
   * values are silently ignored.
   */
  public void seekTo(int progressInMilliseconds, MediaPlayer mediaPlayer) {
    if (!isInErrorState() && this.mediaPlayer != null && this.mediaPlayer.isPrepared()
      && progressInMilliseconds < this.mediaPlayer.getVideoDuration() && progressInMilliseconds >= 0) {
      this.mediaPlayer.seekTo(progressInMilliseconds);
    }
  }

  public void start() {
    // If the player is not prepared, nothing starts, but the notification is still refreshed and
    // progress updates are still scheduled.
    if (!isInErrorState() && mediaPlayer != null) {
      if (mediaPlayer.isPrepared()) {
        mediaPlayer.start();
      }
    }
    showNotification();
    scheduleProgressUpdates();
  }

  /**
   * Periodically publishes the playback progress of the current lecture.
   */
  private Runnable progressRunnable = new Runnable() {
    @Override
    public void run() {
      // Posted only when there is a response and a current lecture. The runnable always reposts
      // itself.
      progressResponse = buildProgressResponse();
      if (progressResponse != null && currentLecture != null) {
        eventBus.post(progressResponse);
      }
      // The 15 s period matches the 15-second marks used by buildProgressResponse().
      handler.postDelayed(this, 15000);
    }
  };

  private void scheduleProgressUpdates() {
    if (handler == null) {
      handler = new Handler();
    } else {
      // Pending runs are removed first so repeated start() calls never leave two update chains
      // running.
      handler.removeCallbacks(progressRunnable);
    }
    handler.postDelayed(progressRunnable, 15000);
  }


  /*
   * The methods below are static methods in order to handle the intents to the service and alter
   * its state
   */
  public static void setBackgroundLecture(Context context, long lectureId) {
    // These helpers send PendingIntents instead of calling the service directly. With request code
    // 1 and FLAG_UPDATE_CURRENT, the extras of an earlier intent with the same action are
    // replaced. Failures are logged and never thrown.
    try {
      Intent backgroundMediaServiceIntent = new Intent(context, BackgroundMediaService.class);
      if (backgroundMediaServiceIntent != null) {
        backgroundMediaServiceIntent.setAction(ACTION_SET);
        backgroundMediaServiceIntent.putExtra("lectureId", lectureId);
        PendingIntent.getService(context, 1, backgroundMediaServiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT).send();
      }
    } catch (Throwable e) {
      L.e(e);
    }
  }

  public static void startBackgroundPlayer(Context context, int position) {
    try {

      // The position is read by ACTION_PLAY, and any negative value skips the seek.
      Intent backgroundMediaServiceIntent = new Intent(context, BackgroundMediaService.class);
      if (backgroundMediaServiceIntent != null) {
        backgroundMediaServiceIntent.putExtra("position", position);
        backgroundMediaServiceIntent.setAction(ACTION_PLAY);
        backgroundMediaServiceIntent.putExtra("position", position);
        PendingIntent.getService(context, 1, backgroundMediaServiceIntent,
            PendingIntent.FLAG_UPDATE_CURRENT).send();
      }
    } catch (Throwable e) {
      L.e(e);
    }
  }

  public static void pauseBackgroundPlayer(Context context) {
    try {
      Intent backgroundMediaServiceIntent = new Intent(context, BackgroundMediaService.class);
      if (backgroundMediaServiceIntent != null) {
        backgroundMediaServiceIntent.setAction(ACTION_PAUSE);
        PendingIntent.getService(context, 1, backgroundMediaServiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT).send();
      }
    } catch (Throwable e) {
      L.e(e);
    }
  }

  public static void removeBackgroundPlayer(Context context) {
    try {
      Intent backgroundMediaServiceIntent = new Intent(context, BackgroundMediaService.class);
      if (backgroundMediaServiceIntent != null) {
        backgroundMediaServiceIntent.setAction(ACTION_CANCEL);
        PendingIntent.getService(context, 1, backgroundMediaServiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT).send();
      }
    } catch (Throwable e) {
      L.e(e);
    }
  }

  public static void showBackgroundPlayerNotification(Context context) {
    try {
      Intent backgroundMediaServiceIntent = new Intent(context, BackgroundMediaService.class);
      if (backgroundMediaServiceIntent != null) {
        backgroundMediaServiceIntent.setAction(ACTION_SHOW);
        PendingIntent.getService(context, 1, backgroundMediaServiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT).send();
      }
    } catch (Throwable e) {
      L.e(e);
    }
  }

  public static void hideBackgroundPlayerNotification(Context context) {
    try {
      Intent backgroundMediaServiceIntent = new Intent(context, BackgroundMediaService.class);
      if (backgroundMediaServiceIntent != null) {
        backgroundMediaServiceIntent.setAction(ACTION_HIDE);
        PendingIntent.getService(context, 1, backgroundMediaServiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT).send();
      }
    } catch (Throwable e) {
      L.e(e);
    }
  }
}
