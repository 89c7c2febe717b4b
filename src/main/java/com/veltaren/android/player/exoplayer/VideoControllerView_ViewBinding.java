package com.veltaren.android.player.exoplayer;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;
import com.veltaren.android.analytics.AbstractAnalytics;
import com.veltaren.android.data.model.Lecture;
import com.veltaren.android.event.FullscreenToggleEvent;
import com.veltaren.android.subview.NextLectureTimerState;
import com.veltaren.android.util.FullscreenStateUtil;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

/**
 * Wires the controller's views and click handlers; unbind must be called once, since a second call
 * throws.
 */
public class VideoControllerView_ViewBinding implements Unbinder {
    public VideoControllerView target;
    public View rewView;
    public View ffwdView;
    public View nextLectureButtonView;
    public View previousLectureButtonView;
    public View fullscreenView;
    public View pauseView;
    public View nextLectureTimerView;
    public View timerCancelView;

    /**
     * Each listener holds the target directly, so clicks keep working only while the binding is
     * bound; unbind clears the listeners.
     */
    public class RewClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public RewClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        @Override
        public void doClick(View view) {
            this.target.rewClicked();
        }
    }

    public class FfwdClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public FfwdClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        @Override
        public void doClick(View view) {
            this.target.ffwdClicked();
        }
    }

    public class NextLectureButtonClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public NextLectureButtonClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        @Override
        public void doClick(View view) {
            this.target.nextLectureButtonClicked();
        }
    }

    public class PreviousLectureButtonClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public PreviousLectureButtonClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        @Override
        public void doClick(View view) {
            this.target.previousLectureButtonClicked();
        }
    }

    public class FullscreenClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public FullscreenClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        /**
         * The icon is toggled before analytics, so isFullscreen already holds the new state and
         * the event names the direction just taken.
         */
        @Override
        public void doClick(View view) {
            VideoControllerView videoControllerView = this.target;
            videoControllerView.setFullScreenIcon(FullscreenStateUtil.toggleFullscreen());
            videoControllerView.eventBus.g(new FullscreenToggleEvent());
            VideoLectureViewModel videoLectureViewModel = videoControllerView.viewModel;
            // Analytics are skipped when there is no view model or lecture, but the toggle and its
            // event still happen.
            if (videoLectureViewModel != null) {
                Lecture lecture = videoLectureViewModel.lecture;
                if (lecture != null) {
                    AbstractAnalytics abstractAnalytics = videoControllerView.analytics;
                    boolean fullscreen = FullscreenStateUtil.isFullscreen;
                    String title = lecture.getTitle();
                    if (fullscreen) {
                        abstractAnalytics.trackEventWithLabel("Expand video to full screen click", title);
                    } else {
                        abstractAnalytics.trackEventWithLabel("Collapse video to portrait mode click", title);
                    }
                }
            }
        }
    }

    public class PlayPauseClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public PlayPauseClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        /**
         * Tapping pause hides the controller when it is showing and shows it otherwise; the click
         * event is posted in both cases with the pause id.
         */
        @Override
        public void doClick(View view) {
            VideoControllerView videoControllerView = this.target;
            if (videoControllerView.isShowing()) {
                videoControllerView.setVisibility(View.GONE);
            } else {
                videoControllerView.show();
                videoControllerView.setVisibility(View.VISIBLE);
            }
            videoControllerView.eventBus.g(new ViewClickEvent(R.id.pause));
        }
    }

    public class NextLectureTimerClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public NextLectureTimerClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        /**
         * With no timer state the tap does nothing; otherwise the countdown is cancelled first so
         * it cannot also fire the next lecture after this manual skip.
         */
        @Override
        public void doClick(View view) {
            VideoControllerView videoControllerView = this.target;
            NextLectureTimerState timerState = videoControllerView.nextLectureTimerState;
            if (timerState != null) {
                CountDownTimer countDownTimer = timerState.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                videoControllerView.nextLectureButtonClicked();
                videoControllerView.analytics.trackEvent("Tap skip to next lecture");
            }
        }
    }

    public class CancelTimerClickListener extends DebouncingOnClickListener {
        public final VideoControllerView target;

        public CancelTimerClickListener(VideoControllerView_ViewBinding videoControllerView_ViewBinding, VideoControllerView videoControllerView) {
            this.target = videoControllerView;
        }

        @Override
        public void doClick(View view) {
            this.target.setTimerMode(false);
        }
    }

    /**
     * Uses the controller itself as the root to search for child views.
     */
    public VideoControllerView_ViewBinding(VideoControllerView videoControllerView) {
        this(videoControllerView, videoControllerView);
    }

    /**
     * Every lookup is required, so a layout without any of these ids fails here with the field
     * name in the message rather than later with a null.
     */
    public VideoControllerView_ViewBinding(VideoControllerView videoControllerView, View view) {
        this.target = videoControllerView;
        // The raw view is kept separately so unbind can detach its listener after the target field
        // is cleared.
        View rew = butterknife.internal.Utils.findRequiredView(view, R.id.rew, "field 'rew' and method 'rewClicked'");
        videoControllerView.rew = rew;
        this.rewView = rew;
        rew.setOnClickListener(new RewClickListener(this, videoControllerView));
        View ffwd = butterknife.internal.Utils.findRequiredView(view, R.id.ffwd, "field 'ffwd' and method 'ffwdClicked'");
        videoControllerView.ffwd = ffwd;
        this.ffwdView = ffwd;
        ffwd.setOnClickListener(new FfwdClickListener(this, videoControllerView));
        View nextLectureButton = butterknife.internal.Utils.findRequiredView(view, R.id.next_lecture_btn, "field 'nextLectureButton' and method 'nextLectureButtonClicked'");
        videoControllerView.nextLectureButton = nextLectureButton;
        this.nextLectureButtonView = nextLectureButton;
        nextLectureButton.setOnClickListener(new NextLectureButtonClickListener(this, videoControllerView));
        View previousLectureButton = butterknife.internal.Utils.findRequiredView(view, R.id.previous_lecture_btn, "field 'previousLectureButton' and method 'previousLectureButtonClicked'");
        videoControllerView.previousLectureButton = previousLectureButton;
        this.previousLectureButtonView = previousLectureButton;
        previousLectureButton.setOnClickListener(new PreviousLectureButtonClickListener(this, videoControllerView));
        videoControllerView.nextLectureTextContainer = butterknife.internal.Utils.findRequiredView(view, R.id.next_lecture_text_container, "field 'nextLectureTextContainer'");
        // Views that are cast are checked against the expected class, failing with the id and
        // field name if the layout holds another type.
        videoControllerView.nextLectureTitle = butterknife.internal.Utils.a(butterknife.internal.Utils.findRequiredView(view, R.id.next_lecture, "field 'nextLectureTitle'"), R.id.next_lecture, "field 'nextLectureTitle'", TextView.class);
        View fullscreen = butterknife.internal.Utils.findRequiredView(view, R.id.fullscreen, "field 'fullscreenBtn' and method 'fullscreenClicked'");
        videoControllerView.fullscreenBtn = butterknife.internal.Utils.a(fullscreen, R.id.fullscreen, "field 'fullscreenBtn'", ImageView.class);
        this.fullscreenView = fullscreen;
        fullscreen.setOnClickListener(new FullscreenClickListener(this, videoControllerView));
        View pause = butterknife.internal.Utils.findRequiredView(view, R.id.pause, "field 'playPauseBtn' and method 'playPauseClicked'");
        videoControllerView.playPauseBtn = butterknife.internal.Utils.a(pause, R.id.pause, "field 'playPauseBtn'", ImageView.class);
        this.pauseView = pause;
        pause.setOnClickListener(new PlayPauseClickListener(this, videoControllerView));
        View nextLectureTimer = butterknife.internal.Utils.findRequiredView(view, R.id.next_lecture_timer, "field 'nextLectureTimer' and method 'nextLectureTimerClicked'");
        videoControllerView.nextLectureTimer = butterknife.internal.Utils.a(nextLectureTimer, R.id.next_lecture_timer, "field 'nextLectureTimer'", ImageView.class);
        this.nextLectureTimerView = nextLectureTimer;
        nextLectureTimer.setOnClickListener(new NextLectureTimerClickListener(this, videoControllerView));
        View timerCancel = butterknife.internal.Utils.findRequiredView(view, R.id.timer_cancel, "field 'cancelTimer' and method 'cancelTimer'");
        videoControllerView.cancelTimer = butterknife.internal.Utils.a(timerCancel, R.id.timer_cancel, "field 'cancelTimer'", TextView.class);
        this.timerCancelView = timerCancel;
        timerCancel.setOnClickListener(new CancelTimerClickListener(this, videoControllerView));
        videoControllerView.mEndTime = butterknife.internal.Utils.a(butterknife.internal.Utils.findRequiredView(view, R.id.time, "field 'mEndTime'"), R.id.time, "field 'mEndTime'", TextView.class);
        videoControllerView.mCurrentTime = butterknife.internal.Utils.a(butterknife.internal.Utils.findRequiredView(view, R.id.time_current, "field 'mCurrentTime'"), R.id.time_current, "field 'mCurrentTime'", TextView.class);
        videoControllerView.seekBar = butterknife.internal.Utils.a(butterknife.internal.Utils.findRequiredView(view, R.id.mediacontroller_progress, "field 'seekBar'"), R.id.mediacontroller_progress, "field 'seekBar'", SeekBar.class);
        videoControllerView.addNoteButton = butterknife.internal.Utils.a(butterknife.internal.Utils.findRequiredView(view, R.id.add_note, "field 'addNoteButton'"), R.id.add_note, "field 'addNoteButton'", ImageView.class);
        videoControllerView.timerCircle = butterknife.internal.Utils.a(butterknife.internal.Utils.findRequiredView(view, R.id.timer_circle, "field 'timerCircle'"), R.id.timer_circle, "field 'timerCircle'", ImageView.class);
        // The pip view is still looked up so a missing view fails fast, but it is not stored.
        ImageView pip = butterknife.internal.Utils.a(butterknife.internal.Utils.findRequiredView(view, R.id.pip, "field 'pip'"), R.id.pip, "field 'pip'", ImageView.class);
    }

    /**
     * Fields are nulled before listeners are removed; both sets must be cleared to drop references
     * to the views.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        VideoControllerView videoControllerView = this.target;
        // A null target means unbind already ran, which is treated as a usage error.
        if (videoControllerView != null) {
            this.target = null;
            videoControllerView.rew = null;
            videoControllerView.ffwd = null;
            videoControllerView.nextLectureButton = null;
            videoControllerView.previousLectureButton = null;
            videoControllerView.nextLectureTextContainer = null;
            videoControllerView.nextLectureTitle = null;
            videoControllerView.fullscreenBtn = null;
            videoControllerView.playPauseBtn = null;
            videoControllerView.nextLectureTimer = null;
            videoControllerView.cancelTimer = null;
            videoControllerView.mEndTime = null;
            videoControllerView.mCurrentTime = null;
            videoControllerView.seekBar = null;
            videoControllerView.addNoteButton = null;
            videoControllerView.timerCircle = null;
            this.rewView.setOnClickListener(null);
            this.rewView = null;
            this.ffwdView.setOnClickListener(null);
            this.ffwdView = null;
            this.nextLectureButtonView.setOnClickListener(null);
            this.nextLectureButtonView = null;
            this.previousLectureButtonView.setOnClickListener(null);
            this.previousLectureButtonView = null;
            this.fullscreenView.setOnClickListener(null);
            this.fullscreenView = null;
            this.pauseView.setOnClickListener(null);
            this.pauseView = null;
            this.nextLectureTimerView.setOnClickListener(null);
            this.nextLectureTimerView = null;
            this.timerCancelView.setOnClickListener(null);
            this.timerCancelView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
