package com.veltaren.android.lecture;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Caption;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.event.BookmarkSelectedEvent;
import com.veltaren.android.event.CheckBackgroundServiceStatusEvent;
import com.veltaren.android.event.ChromecastEvent;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.EndLectureTimerEvent;
import com.veltaren.android.event.ExoPlayerStateChangedEvent;
import com.veltaren.android.event.ExoplayerServiceEvent;
import com.veltaren.android.event.LecturePlaybackFailEvent;
import com.veltaren.android.event.OverlayFragmentEvent;
import com.veltaren.android.event.SelectedLectureChangedEvent;
import com.veltaren.android.event.SubtitleDownloadedEvent;
import com.veltaren.android.helper.ChromeCastHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.GetSubtitleJob;
import com.veltaren.android.job.ProgressUpdatedJob;
import com.veltaren.android.job.SendPageEventJob;
import com.veltaren.android.job.UpdateLastSeenJob;
import com.veltaren.android.player.exoplayer.ExoPlayerVideoControllerView;
import com.veltaren.android.player.exoplayer.UdemyExoplayerView;
import com.veltaren.android.player.exoplayer.VideoControlClickEvent;
import com.veltaren.android.player.exoplayer.renderers.SpeedVariables;
import com.veltaren.android.service.OfflineStatus;
import com.veltaren.android.subview.TimerProgressDrawable;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.AppData;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows video and audio lecture assets through one ExoPlayer view. Only the fragment flagged
 * isPrimaryLectureFragment drives playback, dialogs and timers. The others ignore most events so
 * that two fragments never control the same player.
 */
public class VideoLectureFragment extends BaseVideoLectureFragment {

  static {
    // Audio assets use this fragment too. An audio asset with an audioUrl shows assetImageView as
    // a cover in addAsset.
    LectureFragmentFactory.registerAssetView("Video", VideoLectureFragment.class);
    LectureFragmentFactory.registerAssetView("Audio", VideoLectureFragment.class);
  }

  public static final String PATH = "path";

  public static final String POSITION = "position";

  public static final String START_PLAYER = "startPlayer";

  public static final String IS_PRIMARY_LECTURE_FRAGMENT = "isPrimaryLectureFragment";

  public static final int APPEARING_DURATION = 150;

  /**
   * Delay in milliseconds before onStop decides on background playback while the next-lecture
   * timer is running.
   */
  public static final int IS_FOREGROUNDED_CHECK_DELAY = 500;

  @Inject
  LectureAnalytics lectureAnalytics2;

  //Whether or not the user paused the lecture
  private boolean wasPlayingBeforeOverlay = false;

  private boolean qualityChanged = false;

  @Bind(R.id.playerView)
  UdemyExoplayerView playerView;

  @Bind(R.id.video_control)
  ExoPlayerVideoControllerView videoController;

  @Bind(R.id.assetAudioBackgroundImage)
  @Nullable
  ImageView assetImageView;

  @Bind(R.id.mainVideoContainer)
  ViewGroup mainVideoContainer;

  private String videoPath;

  private boolean isExiting;

  private String[] captionLabels;

  private TimerProgressDrawable lectureTimer;

  private long timeRemaining;

  private boolean timerPaused;

  @Override
  int getAssetLayoutId() {
    return R.layout.asset_video_view_exoplayer;
  }

  @Override
  void initAssetView(View assetView, Bundle savedInstanceState) {
    super.initAssetView(assetView, savedInstanceState);
    videoController.setEnabled(false);
  }

  @Override
  void setUpLectureViews() {
    super.setUpLectureViews();
    playerView.isPrimaryView = isPrimaryLectureFragment;

    if (isPrimaryLectureFragment) {
      checkBackgroundService();
      scheduleProgressTimer();
    }
  }

  @OnClick({R.id.mainVideoContainer, R.id.playerView})
  protected void playerViewClicked() {
    // While the next-lecture countdown is showing (lectureTimer non-null), taps and menu actions
    // are ignored so the timer overlay stays in control.
    if (lecture != null && lectureTimer == null) {
      if (!isPortrait()) {
        if (videoController.getVisibility() == View.VISIBLE) {
          getActionBar().show();
        } else {
          getActionBar().hide();
        }
      }

      videoController.toggleVisibility();
      toggleLandscapeActionBar();
      if (playerHelper.isPlaying()) {
        videoController.hideAfterDelay();
        if (!isPortrait()) {
          hideActionBarAfterDelay();
        }
      }
    }
  }

  @Override
  protected void startPlayer() {
    if (isPrimaryLectureFragment && videoController != null) {
      playerHelper.setStartPlaying(true);
      playerHelper.setUserPaused(false);
      videoController.play();
    }
  }

  /**
   * pause player, i.e., user paused a lecture
   */
  @Override
  public void pausePlayer() {
    if (isPrimaryLectureFragment && videoController != null) {
      playerHelper.setStartPlaying(false);
      videoController.pause();
    }
  }

  @Override
  public int getCurrentPosition() {
    int currentPosition = videoController.getCurrentPosition();
    // A position of 0 or less becomes -1, so callers like onBackPressed can skip saving "no
    // progress".
    return currentPosition > 0 ? currentPosition : -1;
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // State is restored only when a path was saved. onSaveInstanceState writes nothing when
    // videoPath is blank, so these keys would be missing.
    if (savedInstanceState != null && !StringUtils.isBlank(savedInstanceState.getString(PATH))) {
      playerHelper.setStartPlaying(savedInstanceState.getBoolean(START_PLAYER));
      videoPath = savedInstanceState.getString(PATH);
      playerHelper.setPlaybackPosition(savedInstanceState.getInt(POSITION));
      isPrimaryLectureFragment = savedInstanceState.getBoolean(IS_PRIMARY_LECTURE_FRAGMENT);
      timeRemaining = savedInstanceState.getLong("timeRemaining", 0);
      timerPaused = savedInstanceState.getBoolean("timer paused", false);
      // Must run after the fields above are set, because openVideo reads videoPath, timeRemaining
      // and timerPaused.
      openVideo();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (outState != null && !StringUtils.isBlank(videoPath)) {
      outState.putBoolean(START_PLAYER, playerHelper.isStartPlaying());
      outState.putBoolean(IS_PRIMARY_LECTURE_FRAGMENT, isPrimaryLectureFragment);
      outState.putString(PATH, videoPath);
      outState.putInt(POSITION, videoController.getCurrentPosition());

      if (lectureTimer != null) {
        // These keys must match the literal strings read in onViewStateRestored.
        outState.putLong("timeRemaining", lectureTimer.getTimeRemaining());
        outState.putBoolean("timer paused", lectureTimer.isPaused());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UdemyApplication.getInstance().getObjectGraph().inject(this);
    // Restores the play intent early in the lifecycle, before the view state is restored.
    if (isPrimaryLectureFragment && savedInstanceState != null) {
      playerHelper.setStartPlaying(savedInstanceState.getBoolean(START_PLAYER));
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    if (isDiscover()) {
      MenuItem moreOption = menu.findItem(R.id.action_more);
      moreOption.setVisible(false);
    }

    closedCaptionsIconItem.setVisible(LeanplumVariables.isShowVideoPlayerActionButtons);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (lecture != null && lectureTimer == null) {
      switch (item.getItemId()) {
        case R.id.action_video_quality_icon:
          lectureAnalytics2.videoQualitySelectionActionBarClick(lecture);
          updateLayoutForOrientation();
          break;
        case R.id.action_closed_captions_icon:
          lectureAnalytics2.closedCaptionsActionBarClick(lecture);
          captionButtonPress();
          break;
        case R.id.action_playback_speed_icon:
          lectureAnalytics2.speedSelectionActionBarClick(lecture);
          speedSelectionButtonPress();
          break;
      }
    }

    return super.onOptionsItemSelected(item);
  }

  private void updateLayoutForOrientation() {
    // The quality dialog is offered only when the lecture streams (not offline-ready) or the
    // network is up. Otherwise switching quality would have nothing to load.
    if (isPrimaryLectureFragment && lecture != null && lecture.getAsset() != null && (isNotOfflineReady() || application.haveNetworkConnection())) {
      final VideoQualitySelector videoQualitySelector = new VideoQualitySelector();
      final String[] qualities = videoQualitySelector.getDisplayQualities();
      final int selectedIndex = videoQualitySelector.getSelectedIndex();
      // An index of -1 means no entry matches the stored or downloaded quality, so no dialog is
      // shown.
      if (selectedIndex != -1) {
        try {
          if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
          }
          alertDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.video_quality)
              .setSingleChoiceItems(qualities, selectedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  if (isPrimaryLectureFragment && which != selectedIndex) {
                    String selectedQuality = qualities[which];
                    // Choosing the "auto" entry stores an empty preference. findSelectedIndex
                    // treats an empty value as auto.
                    if (selectedQuality.contains(getString(R.string.auto))) {
                      AppData.setVideoPlayerQuality(StringUtils.EMPTY);
                    } else {
                      AppData.setVideoPlayerQuality(selectedQuality);
                    }

                    // Must be set before rePrepareLecture so getVideoFilePath in addAsset picks
                    // the new quality.
                    qualityChanged = true;

                    // add same asset but different quality
                    rePrepareLecture();
                    updateVideoQualityIcon();
                    dialog.dismiss();
                  } else {
                    dialog.dismiss();
                  }
                }
              }).show();
        }
        catch (Throwable ignored) {
        }
      }
    }
  }


  /**
   * Release asset and prepare it again
   * So if user changes video quality, it will be applied
   */
  protected void rePrepareLecture() {
    // Clearing the path forces addAsset to ask playerHelper for a fresh path instead of reopening
    // the old one.
    videoPath = null;
    releaseAsset();
    addAsset();
  }

  @Override
  public void restateMenuOptions() {
    if (videoQualityIconItem != null && playbackSpeedIconItem != null && lecture != null && isPrimaryLectureFragment && getActivity() != null) {
      super.restateMenuOptions();

      if (LeanplumVariables.isShowVideoPlayerActionButtons) {
        videoQualityIconItem.setVisible(true);
        playbackSpeedIconItem.setVisible(true);
        // disable video quality option if there is no internet connectivity
        if (!application.haveNetworkConnection()) {
          videoQualityIconItem.setEnabled(false);
        } else {
          videoQualityIconItem.setEnabled(true);
        }
      }

      updateVideoQualityIcon();

      updatePlaybackSpeedLabel(playerHelper.getSessionSpeedSetting());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final SelectedLectureChangedEvent event) {
    if (isPrimaryLectureFragment) {
      // Only a re-selection of the lecture already shown restarts it from 0. Any change still
      // cancels the pending next-lecture timer below.
      if (event.getLecture() != null && lecture != null &&
          event.getLecture().getId() != null &&
          event.getLecture().getId().equals(lecture.getId())) {
        // reset position so it starts from the beginning
        lecture.setStartPositionUpdate(0);
        // start position is already initialized and hold by player
        // if user clicks next, when video is ended, that value is not used,
        // so we need to reset value in player helper too.
        playerHelper.setPlaybackPosition(0);
        startPlayer();
      }

      eventBus.post(new EndLectureTimerEvent());
    }
  }

  @Subscribe
  public void onEvent(final ExoplayerServiceEvent event) {
    // Takes over path and position from the background service for this lecture, so the next
    // openVideo resumes where background playback stopped.
    if (event.isSourceBackground() && !StringUtils.isBlank(event.getPath()) && event.getLecture() != null && event.getLecture().getId().equals(mLectureId)) {
      ThreadHelper.executeOnMainThread(new Runnable() {
        @Override
        public void run() {
          videoPath = event.getPath();
          playerHelper.setPlaybackPosition(event.getStartTime());
          if (lecture != null) {
            lecture.setStartPositionUpdate(event.getStartTime());
          }
        }
      });
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ExoPlayerStateChangedEvent event) {
    if (isPrimaryLectureFragment && videoController != null) {

      // Any state other than "ready" shows the spinner, including "completed". The completed
      // branch below hides it again.
      if ("ready".equals(event.getExoplayerState())) {
        isAssetPrepared = true;
        assetLoadingProgress.setVisibility(View.GONE);
        LayoutTransition transition = mainVideoContainer.getLayoutTransition();

        if (transition != null) {
          transition.setInterpolator(LayoutTransition.APPEARING, new AccelerateDecelerateInterpolator());
          transition.setDuration(APPEARING_DURATION);
          transition.enableTransitionType(LayoutTransition.CHANGING);
          transition.setInterpolator(LayoutTransition.CHANGING, new AccelerateInterpolator());
        }
      } else {
        assetLoadingProgress.setVisibility(View.VISIBLE);
      }

      // Checked separately from "ready", and without regard to case, so an end of playback also
      // hides the spinner.
      if ("completed".equalsIgnoreCase(event.getExoplayerState())) {
        assetLoadingProgress.setVisibility(View.GONE);
        handleLectureEnded(event.getLectureId());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(VideoControlClickEvent event) {
    if (isPrimaryLectureFragment && !isPortrait()) {
      switch (event.controlId) {
        case R.id.rew:
        case R.id.ffwd:
        case R.id.mediacontroller_progress:
          showActionBar(getActionBar());
          hideActionBarAfterDelay();
          break;
        case R.id.pause:
          if (playerHelper.isPlaying()) {
            hideActionBar(getActionBar());
          } else {
            clearActionBarVisibilityTimer();
            showActionBar(getActionBar());
          }
          break;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EndLectureTimerEvent event) {
    clearLectureTimer();
  }

  private void handleLectureEnded(long lectureId) {
    // This flag holds only when checkPreviewLecture() is true and the player is backgrounded.
    boolean isPlayerInBackground = checkPreviewLecture() && playerHelper.getPlayer().isBackgrounded();
    // If the player is in background, don't send progress and don't go to the next lecture
    if (!isPlayerInBackground) {
      sendProgress();

      if (lecture != null) {
        if (lecture.getId() == lectureId &&
            !playerHelper.isVideoFinished()) {

          // A position of 0 at the end means playback never advanced, so the asset is reloaded
          // instead of counting down to the next lecture.
          if (lecture.getId() == lectureId &&
              playerHelper.getPlayer().getCurrentPosition() == 0) {

            // Playback has not advanced, so prepare the lecture again
            rePrepareLecture();
          } else {
            // 6000 ms countdown before the next lecture opens automatically.
            startLectureTimer(6000L);
          }
        }
      }
    }
  }

  private void startLectureTimer(long timeInMillis) {
    Lecture nextLecture = findNextLecture();
    if (nextLecture != null) {
      // Without a network, the countdown runs only if the next lecture can play offline. Otherwise
      // it moves on straight away.
      if (application.haveNetworkConnection() || nextLecture.hasOfflineContent()) {
        lectureTimer = new TimerProgressDrawable(getActivity(), timeInMillis);
        lectureTimer.setPaused(timerPaused);
        lectureTimer.setTimerFinishedCallback(new TimerProgressDrawable.TimerFinishedCallback() {
          @Override
          public void onTimerFinished() {
            if (getActivity() != null) {
              eventBus.post(new EndLectureTimerEvent());
              onLectureFinished();
            }
          }
        });
        videoController.setLectureTimer(lectureTimer);
        videoController.setNextLectureTitle(nextLecture.getTitle());
        videoController.toggleTimerMode(!lecture.isPreviewLecture());
        if (!timerPaused) {
          lectureTimer.startTimer();
        }
        // The paused state restored from a saved bundle applies to one timer only.
        timerPaused = false;
      } else {
        onLectureFinished();
      }
    }
  }

  private void clearLectureTimer() {
    if (lectureTimer != null) {
      videoController.toggleTimerMode(false);
      timeRemaining = 0;
      lectureTimer = null;
    }
  }

  private void onLectureFinished() {
    openNextLecture();

    // A lecture already completed gets a progress update at position 0. Otherwise completion is
    // marked only when the position is within 3 of the duration.
    if (StringUtils.isNotBlank(lecture.getProgressStatus()) &&
        lecture.getProgressStatus().equalsIgnoreCase("completed")) {

      jobExecuter.addJob(
          new ProgressUpdatedJob(
              lecture,
              0,
              videoController.getDuration(),
              false));

    } else if (isPrimaryLectureFragment && videoController.getDuration() < videoController.getCurrentPosition() + 3) {
      playerHelper.markCompletionAndUpdateLastSeen(lecture);
    }
  }

  /**
   * Find next lecture table item
   *
   * @return Next lecture object from current curriculum
   */
  private Lecture findNextLecture() {
    // If the current lecture is not in the list, the loop ends and null is returned. A chapter
    // right after the current item is skipped by taking i + 2. That assumes a chapter is never the
    // last item.
    List<Lecture> curriculumItems = lecture.getCourse().getCurriculum();

    // return null if last lecture is already playing
    if (!curriculumItems.get(curriculumItems.size() - 1).getId().equals(lecture.getId())) {

      for (int i = 0; i < curriculumItems.size(); i++) {
        if (lecture.getId().equals(curriculumItems.get(i).getId())) {
          // if next lecture is chapter-lecture, return positioned nextLecture + 2, otherwise return nextLecture
          return curriculumItems.get(i + 1).isTypeChapter() ? curriculumItems.get(i + 2) : curriculumItems.get(i + 1);
        }
      }
    }

    return null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OverlayFragmentEvent event) {
    // Pause video while an overlay is visible and resume it when the overlay finishes
    if (isPrimaryLectureFragment && isAssetPrepared) {
      if (event.isVisible()) {
        // The playing state is captured before pausing, so closing the overlay resumes only a
        // video that was playing.
        wasPlayingBeforeOverlay = videoController.isPlaying();
        pausePlayer();
      } else if (event.isFinish() && wasPlayingBeforeOverlay) {
        startPlayer();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final ConnectivityUpdatedEvent connectivityUpdatedEvent) {
    if (application.isInForeground() && isPrimaryLectureFragment) {
      // Offline-ready lectures keep playing from the file when connectivity changes. Streaming
      // ones reload on reconnect and pause on loss.
      if (isNotOfflineReady()) {
        if (application.haveNetworkConnection()) {
          releaseAsset();
          addAsset();
        } else {
          pausePlayer();
        }
      }
      setOfflineVisibilityAccordingToNetwork();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final LecturePlaybackFailEvent event) {
    if (lecture != null && lecture.getId().equals(event.getLectureId())) {
      downloadManager.removeAsset(lecture.getAsset());
      // A playback failure turns encryption off for this user both in memory and in stored
      // settings, and cancels the asset's download.
      L.leaveBreadcrumb("disable encryption for lecture Id", lecture.getId().longValue());
      LeanplumVariables.enableEncryption = false;
      AppData.setEncryptionIsWorking(false);
      Long userId = application.getLoggedInUser().getId();
      application.sendToAnalytics("Disable encryption for user", new SimpleNameValuePair("UserId",
          String.valueOf(userId)));
      AlertUtils.showDialogOK(getContext(), R.string.encryption_error_message, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (getActivity() != null) {
            getActivity().onBackPressed();
          }
        }
      });
    }
  }


  @Override
  public void sendProgress() {
    long videoDuration = videoController.getDuration();
    int currentPosition = getCurrentPosition();
    // The position is -1 when nothing has played. Progress is sent only on positions that are
    // multiples of 15 while playing.
    if (currentPosition % 15 == 0 && videoController.isPlaying()) {
      sendProgress(currentPosition, (int) videoDuration);
    }
    // current position is ahead of video duration send entry in lastSeen
    currentPosition += 5;
    if (currentPosition > videoDuration && videoDuration > 0) {
      jobExecuter.addJob(new UpdateLastSeenJob(lecture, 0));
    }
  }

  @Override
  public void releaseAsset() {
    super.releaseAsset();
    // Saves the position after release so addAsset or openVideo resumes from the same point.
    playerHelper.setPlaybackPosition(videoController.getCurrentPosition());
  }

  @Override
  public void addAsset() {
    try {
      if (isAssetNotReadyToAdd()) {
        return;
      }
      videoController.setEnabled(true);
      Asset asset = lecture.getAsset();
      // The first call prepares the asset. Later calls only reopen the video for the background
      // cases, or otherwise defer the work to startup through addAssetOnStartup.
      if (!isAssetPreparationStarted) {

        if (StringUtils.isEmpty(videoPath)) {
          videoPath = playerHelper.getVideoFilePath(asset, offlineStatus, qualityChanged);
        }

        openVideo();

        if (assetImageView != null && asset.getAudioUrl() != null) {
          // if audioUrl is returned, show cover image
          assetImageView.setVisibility(View.VISIBLE);
        }

        if (OfflineStatus.OFFLINE_FILE_NOT_FOUND.equals(offlineStatus)) {
          showOfflineFileNotFoundWaning(lecture);
        }
        videoController.setLecture(lecture);

        // make closed captionsIconItem always visible in action bar
        if (LeanplumVariables.isShowVideoPlayerActionButtons && closedCaptionsIconItem != null) {
          closedCaptionsIconItem.setVisible(true);
        }

        jobExecuter.addJob(new SendPageEventJob(mLectureId, playerHelper.getSessionSpeedSetting().getSpeed(),
            SendPageEventJob.EventType.lecture_playback_speed));

        scheduleProgressTimer();
        isAssetPreparationStarted = true;
      } else if (isAssetPrepared() && playerHelper.isEndedBackgroundPlaying()) {
        openVideo();
      } else if (isAssetPrepared() && !AppData.isBackgroundPlayerAllowed() && !playerHelper.isPlaying()) {
        playerHelper.resumeIfNotManuallyPaused();
        openVideo();
      }
      else {
        addAssetOnStartup = true;
      }
    }
    catch (Throwable t) {
      L.e(t);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (isDiscover() && isPrimaryLectureFragment) {
      pausePlayer();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // An exiting fragment has already released its player in onBackPressed. Discover mode pauses
    // in onPause instead.
    if (isExiting || isDiscover()) {
      return;
    }
    playerView.isPrimaryView = isPrimaryLectureFragment;

    if (isPrimaryLectureFragment) {
      final boolean hasTimerActive = videoController.isTimerActive();
      // When the countdown is active, the player is marked backgrounded first. After the delay,
      // background play is forced if it is allowed.
      if (hasTimerActive && playerHelper.getPlayer() != null) {
        playerHelper.getPlayer().setBackgrounded(true);
      }
      playerHelper.setPlaybackPosition(videoController.getCurrentPosition());
      if (hasTimerActive) {
        ThreadHelper.executeOnMainThread(new Runnable() {
          @Override
          public void run() {
            if (getActivity() != null) {
              pausePlayerIfNeeded(true);
            }
          }
        }, IS_FOREGROUNDED_CHECK_DELAY);
      } else {
        pausePlayerIfNeeded(false);
      }
    }
  }

  public void pausePlayerIfNeeded(boolean forceBackgroundPlayIfAllowed) {
    if (!tryBackgroundPlayback(forceBackgroundPlayIfAllowed)) {
      pausePlayer();
    }
    clearProgressTimer();
  }

  private boolean tryBackgroundPlayback(boolean forceVideoPlayInBackground) {
    boolean backgroundPlaybackAttempt = false;
    // if is primary lecture - decide whether to release player
    if (isPrimaryLectureFragment) {
      if (lecture != null && !lecture.isPreviewLecture()) {

        // Background play needs the user setting, a known path, and either a play intent or the
        // forced flag.
        boolean isPlayerAllowedInBackground = AppData.isBackgroundPlayerAllowed()
            && (StringUtils.isNotBlank(videoPath) && (playerHelper.isStartPlaying() || forceVideoPlayInBackground));

        // Only start exo player service if there is a network connection or video is downloaded.
        if (isPlayerAllowedInBackground && (application.haveNetworkConnection() || !isNotOfflineReady())
            && playerHelper.getPlayer() != null) {

          if (!forceVideoPlayInBackground) {
            playerHelper.getPlayer().setBackgrounded(true);
          }
          // In the foreground the attempt counts but no service starts. Once backgrounded, the
          // service event carries the path and position.
          if (application.isInForeground()) {
            backgroundPlaybackAttempt = true;
          } else {
            clearLectureTimer();
            eventBus.post(new ExoplayerServiceEvent(videoPath, playerHelper.getPlaybackPosition(), lecture, false, forceVideoPlayInBackground));
            backgroundPlaybackAttempt = true;
          }
        }
      } else {
        // Preview lectures never play in the background. Their controller is kept visible.
        videoController.setVisibility(View.VISIBLE);
      }
    }
    return backgroundPlaybackAttempt;
  }

  private void checkBackgroundService() {
    // Clean up background service on resume
    // Background service could be destroyed due to Android device low memory
    // and there would be no button to release notification
    if (AppData.isBackgroundPlayerAllowed() && playerHelper.getPlayer() != null && playerHelper.getPlayer().isBackgrounded()) {
      eventBus.post(new CheckBackgroundServiceStatusEvent());
      mediaNotificationHelper.removeNotificationById(4);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SubtitleDownloadedEvent event) {
    if (isPrimaryLectureFragment) {
      subtitleFile = event.getFile();
      if (playerView != null && subtitleLayout != null && playerView.getPlayerControl() != null && subtitleFile != null && subtitleFile.exists()) {
        playerHelper.displayExoplayerSubtitles(subtitleFile, playerView.getPlayerControl(), subtitleLayout, getBaseActivity());
      }
    }
  }

  @Override
  public void playbackSpeedClicked() {
    lectureAnalytics2.speedSelectionBottomSheetClick(lecture);
    speedSelectionButtonPress();
  }

  @Override
  public void videoQualityClicked() {
    lectureAnalytics2.videoQualityBottomSheetClick(lecture);
    updateLayoutForOrientation();
  }

  @Override
  public boolean showPlaySpeedInSheet() {
    return !LeanplumVariables.isShowVideoPlayerActionButtons;
  }

  @Override
  public boolean showVideoQualityInSheet() {
    return !LeanplumVariables.isShowVideoPlayerActionButtons;
  }

  @Override
  public boolean showCaptionsInSheet() {
    return lecture.hasSubtitles() && !LeanplumVariables.isShowVideoPlayerActionButtons;
  }

  @Override
  public void closedCaptionClicked() {
    lectureAnalytics2.closedCaptionsMenuClick(lecture);
    captionButtonPress();
  }

  protected void captionButtonPress() {
    if (isPrimaryLectureFragment && lecture != null && lecture.getAsset() != null) {
      User us = application.getLoggedInUser();
      boolean subsOn = false;
      if (us != null) {
        preferredLocale = us.getSubtitleLocale();
        subsOn = us.getUseSubtitles();
      }

      final List<Caption> captions = lecture.getAsset().getCaptionsList();
      final int checkedItem = getCaptionPosition(captions, subsOn);
      //Don't show dialog if captions can't be found (checkedItem is -1), or if
      //no caption matches the preferred locale (checkedItem is -2).
      if (checkedItem != -1 && checkedItem != -2) {
        try {
          if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
          }
          final User user = us;
          alertDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.captions_dialog_title)
              .setSingleChoiceItems(captionLabels, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, final int which) {
                  if (isPrimaryLectureFragment) {
                    String preferredLocale = null;

                    // The last label is always the added "off" or "none" entry, so choosing it
                    // turns subtitles off.
                    useSubtitles = which != captionLabels.length - 1;
                    if (useSubtitles) {
                      preferredLocale = captions.get(which).getLocaleStr();
                      VideoLectureFragment.this.preferredLocale = preferredLocale;
                    } else {
                      VideoLectureFragment.this.preferredLocale = null;
                    }
                    if (user != null) {
                      user.setUseSubtitles(useSubtitles);
                      user.setSubtitleLocale(preferredLocale);
                    }
                    dialog.dismiss();

                    if (!useSubtitles && subtitleLayout != null) {
                      subtitleLayout.setVisibility(View.GONE);
                      playerHelper.releaseSubtitleProcessor();
                    } else {
                      setSubtitlesIfExist(preferredLocale);
                    }
                  } else {
                    dialog.dismiss();
                  }
                }
              }).show();
        }
        catch (Throwable t) {
        }
      }
    }
  }

  /**
   * @param captionList - list of available subtitles for video
   * @return position of subs which are marked in user profile to be shown
   */
  public int getCaptionPosition(List<Caption> captionList, boolean useSubtitlesFromProfile) {
    if (captionList == null) return -1;

    // One extra slot for the trailing "off" or "none" label, so the array has size captions + 1.
    captionLabels = new String[captionList.size() + 1];
    int i = 0;
    int captionPosition = -2;

    for (Caption caption : captionList) {
      String localeStr = caption.getLocaleStr();
      Locale captionLocale = new Locale(localeStr);

      // Splits values like en_US into language and country so the label reads, for example,
      // "English (United States)".
      if (Constants.IS_LOLLIPOP_PLUS_SDK && StringUtils.isNotBlank(localeStr) && localeStr.contains("_")) {
        String captionArray[] = localeStr.split("_");
        if (captionArray.length > 1) {
          captionLocale = new Locale(captionArray[0], captionArray[1]);
        }
      }

      captionLabels[i] = captionLocale.getDisplayLanguage();
      if (StringUtils.isNotBlank(captionLocale.getCountry())) {
        captionLabels[i] += " (" + captionLocale.getDisplayCountry() + ")";
      }
      if (useSubtitlesFromProfile) {
        if (localeStr.equalsIgnoreCase(preferredLocale)) {
          captionPosition = i;
        }
      }
      i++;
    }
    if (i > 0) {
      captionLabels[i] = getString(R.string.off);
    } else {
      captionLabels[i] = getString(R.string.none);
    }

    // With no match, the index of the trailing off or none entry is returned, which equals the
    // number of captions.
    return captionPosition != -2 ? captionPosition : i;
  }

  /**
   * If selected video has srt file
   * Download it (if not downloaded already)
   * And set as a caption
   *
   * @param localeStr - String e.g. en_US
   */
  public void setSubtitlesIfExist(String localeStr) {
    //we capture subtitles for uploaded videos only (not for YouTube videos).
    if (lecture.getAsset().getYouTubeVideoUrl() == null && !StringUtils.isBlank(localeStr) &&
        lecture.getAsset() != null && lecture.getAsset().getCaptionsList() != null) {
      for (Caption caption : lecture.getAsset().getCaptionsList()) {
        if (caption.getLocaleStr().equalsIgnoreCase(localeStr)) {
          // userCaption keeps its earlier value when no locale matches, so a previous caption can
          // be fetched again.
          userCaption = caption;
          break;
        }
      }
      if (userCaption != null) {
        jobExecuter.addJob(new GetSubtitleJob(lecture, userCaption));
      }
      return;
    }
  }

  @Override
  public String getCaptionLabel() {
    User us = application.getLoggedInUser();
    boolean subsOn = false;
    if (us != null) {
      preferredLocale = us.getSubtitleLocale();
      subsOn = us.getUseSubtitles();
    }

    final List<Caption> captions = lecture.getAsset().getCaptionsList();
    final int checkedItem = getCaptionPosition(captions, subsOn);
    // Indexes directly. A null caption list returns -1 and throws here.
    return captionLabels[checkedItem];
  }

  @Override
  public boolean showBookmarksInSheet() {
    return !((LectureActivity) getActivity()).isDiscover();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BookmarkSelectedEvent event) {
    if (isPrimaryLectureFragment) {
      if (isAssetPrepared && lecture != null &&
          lecture.getId().equals(event.getSourceLectureId()) &&
          lecture.getId().equals(event.getLectureId())) {
        videoController.seekToPosition(lecture.safeGetStartPosition());
        videoController.play();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ChromecastEvent event) {
    if (isPrimaryLectureFragment && lecture != null && castManager.isConnected() && ChromecastEvent.Type.MEDIA_PLAYER_VIDEO_PLAYING.equals(event.getType())
        && ChromeCastHelper.checkLectureCastable(lecture)) {
      onBackPressed();
      getBaseActivity().finish();
    }
  }

  @Override
  public String getPlaybackSpeed() {
    return playerHelper.getSessionSpeedSetting().toString();
  }

  public void openVideo() {
    if (lecture != null && lecture.getId() != null && !StringUtils.isBlank(videoPath) && isPrimaryLectureFragment) {
      boolean playOnStart = playerHelper.isStartPlaying() && application.isInForeground();
      // After background playback, only the surface is reattached when the renderer is missing,
      // and the player is not rebuilt.
      if (playerHelper.isEndedBackgroundPlaying() && playerHelper.getPlayer() != null && !playerHelper.getPlayer().isVideoRendererAvailable()) {
        playerView.setSurface();
        if (playOnStart) {
          videoController.play();
        }
      } else {
        startAsset();
        playerView.initPlayerView(videoPath, lecture.safeGetStartPosition(), lecture.getId());
      }
      playerHelper.setEndedBackgroundPlaying(false);
      updateSubtitleSettings();

      videoController.initPlayController(playerView.getPlayerControl());

      // A non-zero value comes only from a restored countdown, which is resumed with the time
      // left.
      if (timeRemaining != 0) {
        assetLoadingProgress.setVisibility(View.INVISIBLE);
        startLectureTimer(timeRemaining);
      }
    }
  }

  private void updateSubtitleSettings() {
    if (application.getLoggedInUser() != null && application.getLoggedInUser().getUseSubtitles() && application.getLoggedInUser().getSubtitleLocale() != null) {
      useSubtitles = application.getLoggedInUser().getUseSubtitles();
      playerHelper.clearCaptions();
      setSubtitlesIfExist(application.getLoggedInUser().getSubtitleLocale());
      playerHelper.displaySubtitleProcessor();
    } else {
      useSubtitles = false;
      playerHelper.releaseSubtitleProcessor();
    }
  }

  protected void speedSelectionButtonPress() {
    if (alertDialog != null) {
      alertDialog.dismiss();
      alertDialog = null;
    }
    alertDialog = new AlertDialog.Builder(getActivity())
        .setTitle(R.string.playback_speed_options)
        .setSingleChoiceItems(SpeedVariables.getSelectionList(), playerHelper.getSessionSpeedSetting().ordinal(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int speedSelected) {
            SpeedVariables pastSpeed = SpeedVariables.getSpeedAtIndex(speedSelected);
            playerHelper.setSessionSpeedSetting(pastSpeed);
            lectureAnalytics2.speedValueSelected(pastSpeed, lecture);
            updatePlaybackSpeedLabel(pastSpeed);
            dialog.dismiss();
          }
        })
        .show();
  }

  private void updatePlaybackSpeedLabel(SpeedVariables speed) {
    playbackSpeedIconItem.setTitle(speed.toString());
  }

  private void updateVideoQualityIcon() {
    if (videoQualityIconItem != null) {
      //the quality of HLS streams is not selectable, so the video quality control is hidden.
      if (playerHelper.getStreamType() == PlayerHelper.StreamType.HLS) {
        videoQualityIconItem.setVisible(false);
      } else {
        videoQualityIconItem.setTitle(new VideoQualitySelector().getCurrentQualityLabel());
      }
    }
  }

  @Override
  public String getVideoQuality() {
    if (lecture != null && lecture.getAsset() != null) {
      return new VideoQualitySelector().getSelectedQualityLabel();
    } else {
      return StringUtils.EMPTY;
    }
  }

  public void onBackPressed() {
    if (isPrimaryLectureFragment) {
      isExiting = true;
      playerHelper.destroyDecoder();
      // ensures player is being started when back button is pressed
      playerHelper.setStartPlaying(true);
      int currentPosition = getCurrentPosition();
      if (currentPosition != -1) {
        jobExecuter.addJob(new UpdateLastSeenJob(lecture, currentPosition));
      }
      releasePlayer();
    }
  }

  private void releasePlayer() {
    if (playerHelper.getPlayer() != null) {
      playerHelper.cleanUpPlayer();
    }
  }

  /**
   * Builds the quality list for the dialog. It needs lecture and its asset to be non-null.
   */
  class VideoQualitySelector {
    private final String autoLabel = getString(R.string.auto);
    private final String downloadedLabel = getString(R.string.downloaded);
    private String currentQualityLabel = StringUtils.EMPTY;
    private List<String> qualityTitles;
    private List<String> displayQualities;
    private int selectedIndex;

    public VideoQualitySelector() {
      currentQualityLabel = lecture.getCurrentQualityLabel();
      qualityTitles = lecture.getAsset().getAllAvailableVideoQualitiesTitles();
      //need to copy this array otherwise downloaded quality will be marked
      displayQualities = new ArrayList<>(qualityTitles);
      if (lecture.isLectureAvailableOffline()) {
        markDownloadedQuality(displayQualities);
      } else {
        markCurrentQuality(displayQualities);
      }
      selectedIndex = findSelectedIndex(displayQualities);
    }

    public String[] getDisplayQualities() {
      String[] qualitiesAsArray = new String[displayQualities.size()];
      displayQualities.toArray(qualitiesAsArray);
      return qualitiesAsArray;
    }

    public int getSelectedIndex() {
      return selectedIndex;
    }

    public String getCurrentQualityLabel() {
      return currentQualityLabel;
    }

    public String getSelectedQualityLabel() {
      return selectedIndex == -1 ? StringUtils.EMPTY : displayQualities.get(selectedIndex);
    }

    private void markDownloadedQuality(List<String> displayQualities) {
      Asset asset = lecture.getAsset();
      if (hasNoOfflineVideo(asset)) {
        return;
      }
      String label = asset.getDownloadedQuality((String) ((List) asset.getOfflinePathMap().get("video")).get(0)).getLabel();
      for (int i = 0; i < displayQualities.size(); i++) {
        String quality = displayQualities.get(i);
        if (quality.equals(label)) {
          displayQualities.set(i, quality + Utils.wrapInBraces(downloadedLabel));
          break;
        }
      }
    }

    private void markCurrentQuality(List<String> displayQualities) {
      for (int i = 0; i < displayQualities.size(); i++) {
        String quality = displayQualities.get(i);
        if (quality.equals(currentQualityLabel)) {
          // In streaming mode the auto entry is appended at the end, labelled with the quality in
          // effect.
          displayQualities.add(displayQualities.size(), autoLabel + Utils.wrapInBraces(quality));
          break;
        }
      }
    }

    private int findSelectedIndex(List<String> displayQualities) {
      Asset asset = lecture.getAsset();
      boolean isLectureAvailableOffline = lecture.isLectureAvailableOffline();
      String quality = AppData.getVideoPlayerQuality();
      String downloadedQuality = StringUtils.EMPTY;
      if (isLectureAvailableOffline) {
        if (hasNoOfflineVideo(asset)) {
          return -1;
        }
        downloadedQuality = asset.getDownloadedQuality((String) ((List) asset.getOfflinePathMap().get("video")).get(0)).getLabel();
      }
      for (int i = 0; i < displayQualities.size(); i++) {
        String displayQuality = displayQualities.get(i);
        // Offline lectures select the downloaded quality, matched by substring because the display
        // entry carries the downloaded suffix.
        if (isLectureAvailableOffline && displayQuality.contains(downloadedQuality)) {
          currentQualityLabel = downloadedQuality;
          return i;
        }

        if (StringUtils.isEmpty(quality)) {
          if (displayQuality.contains(autoLabel)) {
            return i;
          }
        } else if (StringUtils.isNotEmpty(quality) && displayQuality.equals(quality)) {
          currentQualityLabel = quality;
          return i;
        }
      }
      return -1;
    }

    private boolean hasNoOfflineVideo(Asset asset) {
      return asset.getOfflinePathMap().get("video") == null;
    }
  }

}
