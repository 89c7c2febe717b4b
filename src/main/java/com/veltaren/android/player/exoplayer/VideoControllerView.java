/*
 * Controls overlay for the ExoPlayer 2 player that it takes from the view model's media manager.
 * Play/pause and the seek buttons act on that player directly and then tell the view model.
 * Visibility follows toggleControls, except that timer mode pins the controls shown; leaving timer
 * mode cancels and drops the countdown. setVideoLectureViewModel must be called first, and until
 * then every player action does nothing.
 */
package com.veltaren.android.player.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.veltaren.android.subview.NextLectureTimerState;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

/**
 * The controls over the video lecture page's player: shown and hidden by taps, play/pause, fast forward and rewind
 * on the page's ExoPlayer 2 player, and the timer mode that counts down to the next lecture.
 */
public class VideoControllerView extends FrameLayout {
    /** How far fast forward and rewind move, in milliseconds. */
    public static final long SEEK_STEP_MS = 10_000L;

    /** The player the controls act on (the page's view model gives it). */
    public Player playerControl;

    private VideoLectureViewModel videoLectureViewModel;
    /**
     * While true, hide() does nothing.
     */
    private boolean timerMode;
    /**
     * Only stored here; callers read it through isDragging.
     */
    private boolean dragging;
    private boolean fullScreen;
    /**
     * The countdown to the next lecture; cancelled and cleared when timer mode ends.
     */
    private NextLectureTimerState lectureTimer;
    private String nextLectureTitle;

    public VideoControllerView(Context context) {
        super(context);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoLectureViewModel(VideoLectureViewModel viewModel) {
        this.videoLectureViewModel = viewModel;
        // The player is read once here, not on each action.
        this.playerControl = viewModel.mediaManager.getPlayer();
    }

    public boolean isPlaying() {
        // False before a view model is set.
        return playerControl != null && playerControl.isPlaying();
    }

    public void togglePlayPause() {
        if (playerControl == null) {
            return;
        }
        // Toggles the intent to play, not the current playing state: a player that is buffering
        // with playWhenReady true gets paused.
        boolean play = !playerControl.getPlayWhenReady();
        playerControl.setPlayWhenReady(play);
        // The view model hears about the change only after the player has been changed.
        if (videoLectureViewModel != null) {
            if (play) {
                videoLectureViewModel.onPlayClicked();
            } else {
                videoLectureViewModel.onPauseClicked();
            }
        }
    }

    public boolean isInTimerMode() {
        return timerMode;
    }

    /** In timer mode the controls stay shown with the countdown to the next lecture; leaving it cancels the countdown. */
    public void setTimerMode(boolean timerMode) {
        this.timerMode = timerMode;
        // Leaving timer mode without a timer only clears the flag.
        if (timerMode) {
            show();
        } else if (lectureTimer != null) {
            lectureTimer.countDownTimer.cancel();
            lectureTimer = null;
        }
    }

    public void setLectureTimer(NextLectureTimerState lectureTimer) {
        this.lectureTimer = lectureTimer;
    }

    public void setNextLectureTitle(String nextLectureTitle) {
        this.nextLectureTitle = nextLectureTitle;
        // Accessibility services read out the next lecture's title.
        setContentDescription(nextLectureTitle);
    }

    public String getNextLectureTitle() {
        return nextLectureTitle;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // In timer mode the controls cannot be hidden, so toggleControls only ever shows them
        // then.
        if (!timerMode) {
            setVisibility(GONE);
        }
    }

    public void toggleControls() {
        if (getVisibility() == VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    public void ffwdClicked() {
        seekBy(SEEK_STEP_MS);
        if (videoLectureViewModel != null) {
            videoLectureViewModel.onSeekClicked(true);
        }
    }

    public void rewClicked() {
        seekBy(-SEEK_STEP_MS);
        if (videoLectureViewModel != null) {
            videoLectureViewModel.onSeekClicked(false);
        }
    }

    private void seekBy(long deltaMs) {
        if (playerControl == null) {
            return;
        }
        // Clamped at 0: from 4000 ms, rewind gives max(0, -6000) = 0.
        long target = Math.max(0, playerControl.getCurrentPosition() + deltaMs);
        long duration = playerControl.getDuration();
        // When the duration is unknown (not positive), only the lower bound applies. Otherwise
        // fast forward from 95000 ms with a duration of 100000 ms stops at 100000.
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        playerControl.seekTo(target);
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setFullScreenIcon(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}
