package com.veltaren.android.player.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer.util.PlayerControl;
import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.EndLectureTimerEvent;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.subview.BaseRelativeLayout;
import com.veltaren.android.subview.TimerProgressDrawable;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.Utils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Controller overlay for an ExoPlayer PlayerControl, starting hidden and showing play/pause, seek,
 * rewind/forward, bookmark and fullscreen, plus a lecture-timer mode that swaps the skip buttons
 * for the next-lecture title.
 */
public class ExoPlayerVideoControllerView extends BaseRelativeLayout
		implements ViewTreeObserver.OnGlobalLayoutListener {

	public static final int UI_DISAPPEAR_DELAY = 2500;
	public static final int SEEK_POSITION_SKIP = 15;

	@Inject BookmarkHelper bookmarkHelper;
	@Inject EventBus eventBus;
	@Inject PlayerHelper playerHelper;
	@Inject LectureAnalytics lectureAnalytics;

	@Bind(R.id.ffwd)
	protected View ffwd;

	@Bind(R.id.next_lecture_text_container)
	protected View nextLectureTextContainer;

	@Bind(R.id.next_lecture)
	protected TextView nextLectureTitle;

	@Bind(R.id.pause_container)
	protected View playPauseContainer;

	@Bind(R.id.rew)
	protected View rew;

	private View controllerView;

	private SeekBar seekBar;
	private TextView durationText;
	private TextView currentTimeText;
	private ImageView pauseButton;
	private View bookmarkAnimationView;
	private ImageView fullscreenButton;
	private TextView bookmarkButton;

	private Lecture lecture;

	/**
	 * Held weakly so the overlay does not keep the player alive; every player call goes through
	 * isPlayerUnavailable() first.
	 */
	private WeakReference<PlayerControl> playerControlRef;
	private Timer hideTimer;

	/**
	 * Cleared on detach so toggleTimerMode() stops touching views that ButterKnife has already
	 * unbound.
	 */
	private boolean attached = true;
	/**
	 * While true, auto-hide is suppressed, play/pause drives the timer drawable instead of the
	 * player, and touching the seek bar posts EndLectureTimerEvent.
	 */
	private boolean timerActive;
	private TimerProgressDrawable timerDrawable;

	public ExoPlayerVideoControllerView(Context context) {
		super(context);
	}

	public ExoPlayerVideoControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExoPlayerVideoControllerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void createView() {
		// Injection must come before inflation because the layout listener and later clicks use
		// the injected helpers.
		UdemyApplication.getInstance().getObjectGraph().inject(this);
		controllerView = inflateControllerView();
		// The controls start hidden; toggleVisibility() or a play/pause click shows them.
		setVisibility(View.GONE);
		// Binding runs after inflation so the @Bind ids exist in the inflated layout.
		ButterKnife.bind(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;
		cancelHideTimer();
		// Cancelling the hide timer first keeps a pending task from posting setVisibility() after
		// teardown.
		ButterKnife.unbind(this);
	}

	public void setLecture(Lecture lecture) {
		this.lecture = lecture;
	}

	/**
	 * Must be called after createView(), because the child views are looked up in controllerView;
	 * with no context nothing is wired and later seek-bar and icon calls would meet null fields.
	 */
	public void initPlayController(PlayerControl player) {
		playerControlRef = new WeakReference<>(player);

		View v = controllerView;
		if (v != null) {
			bookmarkAnimationView = v.findViewById(R.id.bookmarkAnimation);
			bookmarkButton = (TextView) v.findViewById(R.id.bookmark);
			bookmarkButton.setTypeface(Utils.getIconTypeFace(mContext));

			seekBar = (SeekBar) v.findViewById(R.id.mediacontroller_progress);
			seekBar.setProgress(0);
			// An Integer.MAX_VALUE scale gives fine resolution; progress is always converted as a
			// fraction of getMax().
			seekBar.setMax(Integer.MAX_VALUE);
			seekBar.setSecondaryProgress(0);
			seekBar.setEnabled(true);
			seekBar.setOnSeekBarChangeListener(seekBarListener);
			seekBar.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Returning false lets the SeekBar still handle the touch after the timer is
					// ended.
					if (timerActive) {
						eventBus.post(new EndLectureTimerEvent());
					}
					return false;
				}
			});

			pauseButton = (ImageView) v.findViewById(R.id.pause);
			pauseButton.requestFocus();

			durationText = (TextView) v.findViewById(R.id.time);
			currentTimeText = (TextView) v.findViewById(R.id.time_current);

			fullscreenButton = (ImageView) v.findViewById(R.id.fullscreen);
			// The fullscreen flag follows orientation: landscape counts as fullscreen. The context
			// must be an Activity or this cast throws.
			playerHelper.setFullScreen(!Utils.isPortrait((Activity) getContext()));
			setFullScreenIcon(playerHelper.isFullScreen());
			setEnabled(true);
		}
	}

	protected View inflateControllerView() {
		View controllerView = null;
		if (mContext != null) {
			LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			controllerView = inflate.inflate(R.layout.media_controller, this, true);
			ViewTreeObserver observer = getViewTreeObserver();
			if (observer != null && observer.isAlive()) {
				observer.addOnGlobalLayoutListener(this);
			}
		}
		return controllerView;
	}

	/**
	 * Seeks by a relative number of seconds, negative meaning backward. Example: length 300,
	 * position 290, skip 15 gives remaining 10, so goToEnd is true and the target is (290 + 10) *
	 * 1000 - 1000 = 299000 ms, one second before the end.
	 */
	public synchronized void updateSeekBar(int seconds) {
		if (!isPlayerUnavailable()) {
			long currentPositionInMillis = getCurrentPosition();
			// The asset length is compared with a position in seconds, so both are taken as
			// seconds here.
			int remainingLectureLength = lecture.getAsset().getLength() - ((int) currentPositionInMillis);
			boolean goToEnd = remainingLectureLength <= seconds;
			int nextPositionInSeconds = goToEnd ? remainingLectureLength : seconds;
			long nextPositionInMillis = (currentPositionInMillis + nextPositionInSeconds) * 1000;
			if (goToEnd) {
				// Stopping one second short of the end keeps the seek inside the media.
				nextPositionInMillis -= 1000;
			}
			playerControlRef.get().seekTo((int) nextPositionInMillis);
			updateProgressBar(nextPositionInMillis);
		}
	}

	public synchronized void seekToPosition(int seconds) {
		if (!isPlayerUnavailable()) {
			// int multiplication: seconds beyond about 2147483 overflow before widening to long.
			long nextPositionInMillis = seconds * 1000;
			playerControlRef.get().seekTo((int) nextPositionInMillis);
			updateProgressBar(nextPositionInMillis);
		}
	}

	private void updateProgressBar(double currentPositionInMillis) {
		if (!isPlayerUnavailable()) {
			try {
				// Progress is position divided by duration, scaled to the bar's max; a zero
				// duration gives an infinite or NaN ratio, which the cast clamps to
				// Integer.MAX_VALUE or 0.
				int progress = (int) ((currentPositionInMillis / playerControlRef.get().getDuration()) * seekBar.getMax());
				seekBar.setProgress(progress);
				// Buffer percentage runs 0 to 100 and is scaled the same way into secondary
				// progress.
				seekBar.setSecondaryProgress((int) (playerControlRef.get().getBufferPercentage() / 100.0 * seekBar.getMax()));
			} catch (NullPointerException e) {
				L.e(e);
			}
		}
	}

	public boolean isPlaying() {
		return !isPlayerUnavailable() && playerControlRef.get().isPlaying();
	}

	public void pause() {
		if (isPlaying()) {
			togglePlayback();
		}
	}

	public void play() {
		if (!isPlaying()) {
			togglePlayback();
		}
	}

	public int getCurrentPosition() {
		// Whole seconds, truncated; 0 when no player is attached.
		return isPlayerUnavailable() ? 0 : playerControlRef.get().getCurrentPosition() / 1000;
	}

	public int getDuration() {
		return isPlayerUnavailable() ? 0 : playerControlRef.get().getDuration() / 1000;
	}

	private void updateBookmarkVisibility() {
		if (bookmarkButton != null) {
			if (lecture != null && !lecture.isPreviewLecture()) {
				bookmarkButton.setVisibility(View.VISIBLE);
			} else {
				bookmarkButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Restarts the auto-hide countdown, but only while playing, so paused controls stay on screen.
	 */
	public void extendVisibility() {
		updateBookmarkVisibility();
		cancelHideTimer();
		if (!isPlayerUnavailable() && playerControlRef.get().isPlaying()) {
			hideAfterDelay();
		}
	}

	/**
	 * Each call replaces hideTimer without cancelling the previous one, so callers cancel first.
	 * The hide runs on the main thread because Timer fires on its own thread; timer mode vetoes it
	 * at fire time.
	 */
	public void hideAfterDelay() {
		hideTimer = new Timer();
		hideTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				ThreadHelper.executeOnMainThread(new Runnable() {
					@Override
					public void run() {
						if (!timerActive) {
							setVisibility(GONE);
						}
					}
				});
			}
		}, UI_DISAPPEAR_DELAY);
	}

	public void toggleVisibility() {
		updateBookmarkVisibility();
		if (getVisibility() == VISIBLE) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
		}
		// Any pending auto-hide is dropped, so visibility toggled by the user stays until the next
		// action.
		cancelHideTimer();
	}

	private void cancelHideTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer.purge();
			hideTimer = null;
		}
	}

	@OnClick(R.id.pause)
	public void playPauseClicked() {
		if (timerActive) {
			timerDrawable.switchTimerState();
			togglePlayPauseBtnWithTimer();
		} else {
			// togglePlayback() returns true only when playback ended up paused; paused controls
			// stay visible with no timer, and resuming hides them at once.
			boolean isPaused = togglePlayback();
			playerHelper.setUserPaused(isPaused);
			if (isPaused) {
				cancelHideTimer();
				setVisibility(VISIBLE);
			} else {
				setVisibility(GONE);
			}
			eventBus.post(new VideoControlClickEvent(R.id.pause));
		}
	}

	public void togglePlayPauseBtnWithTimer() {
		if (timerDrawable.isPaused()) {
			pauseButton.setImageResource(R.drawable.ic_play_icon);
		} else {
			pauseButton.setImageResource(R.drawable.ic_pause_icon);
		}
	}

	@OnClick(R.id.fullscreen)
	public void fullscreenClicked() {
		if (mContext instanceof LectureActivity) {
			((LectureActivity) mContext).toggleFullscreen();
		}
		boolean isFullScreen = playerHelper.toggleFullScreen();
		setFullScreenIcon(isFullScreen);
	}

	public void setFullScreenIcon(boolean isFullScreen) {
		fullscreenButton.setImageResource(isFullScreen ?
				R.drawable.ic_full_screen_close :
				R.drawable.ic_full_screen_open
		);
	}

	/**
	 * Flips the player state, records it in playerHelper and sends play or pause analytics.
	 * Returns false when no player is attached.
	 */
	private boolean togglePlayback() {
		boolean isPaused = false;
		if (!isPlayerUnavailable()) {
			if (playerControlRef.get().isPlaying()) {
				playerControlRef.get().pause();
				playerHelper.setStartPlaying(false);
				// The stored playback position is in seconds.
				playerHelper.setPlaybackPosition(playerControlRef.get().getCurrentPosition() / 1000);

				// Send pause event
				if (lecture != null) {
					UdemyApplication.getInstance().sendToAnalytics("Lecture Video Pause",
							Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
							new SimpleNameValuePair("Course name", String.valueOf(lecture.getCourse().getId())),
							new SimpleNameValuePair("Lecture name", String.valueOf(lecture.getId())));
				} else {
					UdemyApplication.getInstance().sendToAnalytics("Lecture Video Pause",
							Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
				}
			} else {
				playerControlRef.get().start();
				playerHelper.setStartPlaying(true);

				// Send play event
				if (lecture != null) {
					UdemyApplication.getInstance().sendToAnalytics("Lecture Video Play",
							Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
							new SimpleNameValuePair("Course name", String.valueOf(lecture.getCourse().getId())),
							new SimpleNameValuePair("Lecture name", String.valueOf(lecture.getId())));
				} else {
					UdemyApplication.getInstance().sendToAnalytics("Lecture Video Play",
							Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
				}
			}
			updatePlayPauseIcon();
			// Derived from the flag just set rather than querying the player again.
			isPaused = !playerHelper.isStartPlaying();
		}
		return isPaused;
	}

	private void updatePlayPauseIcon() {
		if (!isPlayerUnavailable()) {
			if (playerControlRef.get().isPlaying()) {
				pauseButton.setImageResource(R.drawable.ic_pause_icon);
			} else {
				pauseButton.setImageResource(R.drawable.ic_play_icon);
			}
		}
	}

	private boolean isPlayerUnavailable() {
		return playerControlRef == null || playerControlRef.get() == null;
	}

	@OnClick(R.id.rew)
	public void rewClicked() {
		// Posts the ffwd id as the click event id, the same as ffwdClicked().
		updateSeekBar(0 - SEEK_POSITION_SKIP);
		eventBus.post(new VideoControlClickEvent(R.id.ffwd));
		extendVisibility();
		lectureAnalytics.rewindClick(lecture);
	}

	@OnClick(R.id.ffwd)
	public void ffwdClicked() {
		updateSeekBar(SEEK_POSITION_SKIP);
		eventBus.post(new VideoControlClickEvent(R.id.ffwd));
		extendVisibility();
		lectureAnalytics.fastForwardClick(lecture);
	}

	@OnClick(R.id.bookmark)
	public void bookmarkClicked() {
		// Any failure while bookmarking is logged and swallowed so a tap cannot crash the player.
		try {
			extendVisibility();
			long bookmarkedSeconds = getCurrentPosition();
			if (lecture != null && lecture.getCourse() != null) {
				bookmarkHelper.bookmarkLecture(
						bookmarkAnimationView,
						lecture.getCourseId(),
						lecture.getId(),
						lecture.getTitle(),
						bookmarkedSeconds
				);
				UdemyApplication.getInstance().sendToAnalytics("Bookmark event category",
						new SimpleNameValuePair("Bookmark button clicked", "Bookmark button clicked"));
			}
		} catch (Throwable throwable) {
			L.e(throwable);
		}
	}

	@Override
	public void onGlobalLayout() {
		// Runs on every layout pass of the tree, refreshing the time labels and bar while visible.
		updateCurrentTimeAndSeekBarPosition();
	}

	protected synchronized void updateCurrentTimeAndSeekBarPosition() {
		if (getVisibility() == View.VISIBLE) {
			if (durationText != null && currentTimeText != null) {
				durationText.setText(DateUtil.getFormattedTimeString(getDuration() * 1000));
				currentTimeText.setText(DateUtil.getFormattedTimeString(getCurrentPosition() * 1000));
				updateProgressBar(getCurrentPosition() * 1000);
				if (!timerActive) {
					updatePlayPauseIcon();
				}
			}
		}
	}

	protected void performUserSeek(SeekBar bar) {
		// Converts bar progress to an absolute second, then to a delta from the current position
		// because updateSeekBar() is relative. Example: half-way on a 600 s lecture at 100 s gives
		// 300 - 100 = 200.
		double percentage = (double) bar.getProgress() / (double) bar.getMax();
		int duration = getDuration();
		double millisecondsInMovie = percentage * duration * 1000;
		int seconds = (int) millisecondsInMovie / 1000;
		updateSeekBar(seconds - getCurrentPosition());     // Adjust seconds
		updateCurrentTimeAndSeekBarPosition();
	}

	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
			if (fromuser) {
				eventBus.post(new VideoControlClickEvent(R.id.mediacontroller_progress));
				extendVisibility();
				performUserSeek(seekBar);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Starting a drag also seeks, so a plain tap jumps to the touched point.
			performUserSeek(seekBar);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Send analytics
			if (lecture != null && lecture.getCourse() != null) {
				UdemyApplication.getInstance().sendToAnalytics("Lecture Video Seek",
						Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
						new SimpleNameValuePair("Course Id", String.valueOf(lecture.getCourse().getId())),
						new SimpleNameValuePair("Lecture Id", String.valueOf(lecture.getId())));
			} else {
				UdemyApplication.getInstance().sendToAnalytics("Lecture Video Seek",
						Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
			}
		}
	};

	/**
	 * Requires createView() to have bound playPauseContainer and pauseButton to be set by
	 * initPlayController().
	 */
	public void setLectureTimer(TimerProgressDrawable timerDrawable) {
		this.timerDrawable = timerDrawable;
		playPauseContainer.setBackground(timerDrawable);
		togglePlayPauseBtnWithTimer();
	}

	public void toggleTimerMode(boolean timerMode) {
		toggleTimerMode(timerMode, false);
	}

	/**
	 * Be able to toggle the timer off while keeping the controls visible.
	 *
	 * @param timerMode whether the timer mode is turned on
	 * @param visible   when true, the current visibility of the controls is left unchanged
	 */
	public void toggleTimerMode(boolean timerMode, boolean visible) {
		if (attached) {
			timerActive = timerMode;

			// INVISIBLE rather than GONE keeps the layout from shifting when the mode flips.
			ffwd.setVisibility(timerMode ? INVISIBLE : VISIBLE);
			rew.setVisibility(timerMode ? INVISIBLE : VISIBLE);
			nextLectureTextContainer.setVisibility(timerMode ? VISIBLE : INVISIBLE);
			if (!timerMode) {
				// Requires setLectureTimer() to have run; with a null timerDrawable, turning the
				// mode off throws.
				timerDrawable.cancelTimer();
				playPauseContainer.setBackground(null);
			}
			if (!visible) {
				// Turning the mode off hides the controls as INVISIBLE unless visible is true.
				setVisibility(timerMode ? VISIBLE : INVISIBLE);
			}
		}
	}

	public boolean isTimerActive() {
		return timerActive;
	}

	@Subscribe
	public void onEvent(EndLectureTimerEvent e) {
		// Only reacts once a timer drawable exists; it ends timer mode and keeps the controls
		// shown.
		if (timerDrawable != null) {
			toggleTimerMode(false, true);
			setVisibility(VISIBLE);
		}
	}

	public void setNextLectureTitle(String nextLectureTitle) {
		this.nextLectureTitle.setText(nextLectureTitle);
	}
}
