package com.veltaren.android.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.LeakCanaryWatcherHelper;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.SecurePreferences;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/*
 Custom Video Controller View with two modes:
 showForever - this mode will never auto hide the view
 show - this mode will hide the view after a delay (3 seconds by default)
 */
public class VideoControllerView extends FrameLayout {

    /**
     * Filled by the object graph in the constructor, before any layout is inflated.
     */
    @Inject SecurePreferences securePreferences;
    @Inject BookmarkHelper bookmarkHelper;
    @Inject EventBus eventBus;

    private MediaPlayerControl mediaPlayer;
    public ViewGroup mAnchor;
    private View controllerView;
    private Lecture lecture = null;
    private boolean tracking;
    private boolean showing;
    private boolean initialized;

    private Handler handler = new MessageHandler(this);

    @Bind(R.id.bookmark)    protected TextView      mBookmarkButton;
    @Bind(R.id.mediacontroller_progress) protected SeekBar mProgress;
    @Bind(R.id.time)        protected TextView      mEndTime;
    @Bind(R.id.time_current)protected TextView      mCurrentTime;
    @Bind(R.id.pause)       protected ImageView     mPauseButton;
    @Bind(R.id.fullscreen)  protected ImageView     mFullscreenButton;
    @Bind(R.id.ffwd)        protected View          mFfwdButton;
    @Bind(R.id.rew)         protected View          mRewButton;
    @Bind(R.id.bookmarkAnimation)      protected View bookmarkAnimation;

    public VideoControllerView(Context context) {
        super(context);
        // Dagger fills the @Inject fields here, so they are set before setAnchorView() can inflate
        // the layout.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        initialized = true;
    }

    public void setLecture(Lecture lecture) {
        this.lecture = lecture;
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        mediaPlayer = player;
        updatePausePlay();
        updateFullScreen();
    }

    /*
     * Add the controller view to the activity's ViewGroup passed in as the
     * anchor. Removes old view if necessary.
     */
    public void setAnchorView(ViewGroup view) {
        // A view can have only one parent, so it is detached from the previous anchor before
        // switching.
        if (mAnchor != null) {
            mAnchor.removeView(this);
        }
        mAnchor = view;
        // The layout is inflated once; a later anchor reuses the same inflated views.
        if (mAnchor != null && controllerView == null) {
                makeControllerView();
        }
    }

    /*
     * Create the view that holds the widgets that control playback. Derived
     * classes can override this to create their own.
     *
     * @return The controller view.
     */
    protected View makeControllerView() {
        // Returns null without inflating when there is no context; controllerView stays null.
        if(getContext() == null){
            return null;
        }
        try {
            final LayoutInflater inflate = LayoutInflater.from(getContext());
            // With attachToRoot true, inflate() returns the root, so controllerView is this view
            // itself. If inflation or binding throws, controllerView can stay null and
            // updatePausePlay()/updateFullScreen() return early.
            controllerView = inflate.inflate(R.layout.media_controller, this, true);
            initViews(controllerView);
        } catch (Throwable e) {
            L.e(e);
        }
        return controllerView;
    }

    private void initViews(View v) {

        // Binding looks the ids up in this view's hierarchy, and a missing required id throws,
        // which makeControllerView() catches and logs.
        ButterKnife.bind(this);
        mPauseButton.requestFocus();
        mFullscreenButton.requestFocus();
        mFullscreenButton.setVisibility(GONE);

        mFfwdButton.setVisibility(GONE);
        mRewButton.setVisibility(GONE);
        mBookmarkButton.setVisibility(GONE);

        mProgress.setOnSeekBarChangeListener(seekBarListener);
        // 1000 steps is the scale shared by updateProgress() and the seek listener.
        mProgress.setMax(1000);

        int padding = getResources().getDimensionPixelSize(R.dimen.common_side_padding_8);
        mCurrentTime.setPadding(padding, padding, padding, padding);
        mEndTime.setPadding(padding, padding, padding, padding);
    }

    public void show() {
        show(3000);
    }

    /**
     * Only ever disables buttons. setEnabled(true) calls this afterwards, so the player's
     * capability limits override a general enable. If the error is thrown, the remaining buttons
     * keep their state.
     */
    private void updateButtonStates() {
        if (mediaPlayer != null) {
            try {
                if (mPauseButton != null
                        && !mediaPlayer.canPause()){
                    mPauseButton.setEnabled(false);
                }
                if (mRewButton != null
                        && !mediaPlayer.canSeekBackward()) {
                    mRewButton.setEnabled(false);
                }
                if (mFfwdButton != null
                        && !mediaPlayer.canSeekForward()) {
                    mFfwdButton.setEnabled(false);
                }
            } catch (IncompatibleClassChangeError ex) {
                L.e(ex);
            }
        }
    }

    /**
     * Show controller with show mode
     * @param timeout if 0, will be shown forever
     */
    public synchronized void show(int timeout) {
        updatePausePlay();
        // Attaching and focus setup happen only on the first show while hidden. Later calls just
        // refresh the icons and restart the timers.
        if (!showing && mAnchor != null) {
            if (mProgress != null) {
                updateProgress();
            }
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }

            updateButtonStates();

            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM
            );
            // addView() throws if the view already has a parent, so it is detached from any
            // current parent first.
            if (getParent() != null){
                ((ViewGroup) getParent()).removeView(this);
            }
            mAnchor.addView(this, tlp);
            mAnchor.requestLayout();
            // Rebinds and hides ffwd, rew, bookmark and fullscreen again on every attach;
            // showForever() skips this.
            initViews(controllerView);
            showing = true;

        }
        updateFullScreen();


        // Message 2 refreshes the progress, message 1 hides the controller.
        // If the timeout is 0, then we will show the layout forever
        if (handler != null){
            handler.sendEmptyMessage(2);

            // With a timeout of 0 the message is never sent, and a hide queued by an earlier call
            // stays queued.
            Message msg = handler.obtainMessage(1);
            if (timeout != 0) {
                // Clearing first resets the countdown, so repeated show() calls extend visibility
                // instead of stacking hides.
                handler.removeMessages(1);
                handler.sendMessageDelayed(msg, timeout);
            }
        }

    }

    /**
     * Show controller forever
     */
    public synchronized void showForever() {
        updatePausePlay();
        if (!showing && mAnchor != null) {
            if (mProgress != null) {
                updateProgress();
            }
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }

            updateButtonStates();

            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM
            );
            if (getParent() != null){
                ((ViewGroup) getParent()).removeView(this);
            }
            mAnchor.addView(this, tlp);
            mAnchor.requestLayout();
            showing = true;

        }
        updateFullScreen();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Detaches the view and stops progress refreshes. A pending hide message is left queued.
     */
    public synchronized void hide() {
        showing = false;

        if (mAnchor != null) {
            if (!initialized && mediaPlayer != null && mediaPlayer.getCurrentPosition() == 0) {
                showing = true;
            } else {
                try {
                    // Skips removal when the view is not a child of the anchor, for example after
                    // an earlier hide.
                    if (mAnchor.indexOfChild(this) >= 0) {
                        mAnchor.removeView(this);
                    }
                    if (handler != null) {
                        handler.removeMessages(2);
                    }
                } catch (IllegalArgumentException ex) {
                    L.e(ex, "already removed");
                }
            }
        }
    }

    /**
     * Returns the playback position in ms. It returns 0 when there is no player, during a drag, in
     * error, before preparation, or on any exception. The handler uses this value to align its
     * next refresh.
     */
    private int updateProgress() {
        int position = 0;
        try {
            // While tracking, skipping the update keeps the thumb where the user is dragging it.
            if (mediaPlayer == null || tracking || mediaPlayer.isInErrorState() || !mediaPlayer.isPrepared()) {
                return position;
            }

            position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            if (mProgress != null) {
                if (duration > 0) {
                    // use long to avoid overflow
                    long pos = 1000L * position / duration;
                    mProgress.setProgress((int) pos);
                }
                int percent = mediaPlayer.getBufferPercentage();

                // Buffer percent 0..100 times 10 fits the same 0..1000 scale, so 45% becomes 450.
                mProgress.setSecondaryProgress(percent * 10);
            }

            if (mEndTime != null){
                mEndTime.setText(DateUtil.getFormattedTimeString(duration));
            }
            if (mCurrentTime != null){
                mCurrentTime.setText(DateUtil.getFormattedTimeString(position));
            }
        } catch (Throwable e) {
            L.e(e);
            position = 0;
        }
        return position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN toggles visibility. Returning true consumes every touch, so move and up
        // events do not reach views underneath.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if(!showing){
                show();
            }else {
                hide();
            }
        }
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show();
        // Returning false lets the trackball event continue to other handlers.
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no player attached, every key is reported as handled and is not passed on.
        boolean dispatch = true;
        if (mediaPlayer != null) {
            int keyCode = event.getKeyCode();
            // Acting only on the first down keeps auto-repeat and key-up from toggling repeatedly.
            // Those events are still consumed by the returns below.
            final boolean uniqueDown = event.getRepeatCount() == 0
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    || keyCode == KeyEvent.KEYCODE_SPACE) {
                if (uniqueDown) {
                    togglePlayPause();
                    show();
                    if (mPauseButton != null) {
                        mPauseButton.requestFocus();
                    }
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (uniqueDown && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    updatePausePlay();
                    show();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (uniqueDown && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    updatePausePlay();
                    show();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                    || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                    || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
                // Volume keys go to normal dispatch without showing the controller.
                return super.dispatchKeyEvent(event);
            } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
                if (uniqueDown) {
                    hide();
                }
                return true;
            }

            // Any other key shows the controller and then goes to normal dispatch.
            show();
            dispatch = super.dispatchKeyEvent(event);
        }
        return dispatch;
    }


    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // 3,600,000 ms is one hour, which keeps the controller up for the whole drag. Stopping
            // message 2 keeps refreshes from moving the thumb under the finger.
            show(3600000);
            tracking = true;
            if(handler != null) {
                handler.removeMessages(2);
            }
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (mediaPlayer != null) {
                if (!fromuser) {
                    // We're not interested in programmatically generated changes to the progress bar's position.
                    return;
                }

                // Converts the 0..1000 position back to ms: 250 of a 360,000 ms duration gives
                // 90,000. The long cast comes first so duration * progress cannot overflow int.
                long newposition = (long) mediaPlayer.getDuration() * progress / 1000L;

                if (mCurrentTime != null) {
                    mCurrentTime.setText(DateUtil.getFormattedTimeString((int) newposition));
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            tracking = false;
            if (mediaPlayer != null) {
                // Same conversion as while dragging; the seek is issued only once, on release.
                long newPosition = (long) bar.getProgress() * mediaPlayer.getDuration() / 1000L;
                mediaPlayer.seekTo((int) newPosition);
            }
            updateProgress();
            updatePausePlay();
            show(3000);

            // Resume the periodic progress updates
            if (handler != null){
                handler.sendEmptyMessage(2);
            }

            if (lecture != null && lecture.getCourse() != null) {
                UdemyApplication.getInstance().sendToAnalytics(
                        "Lecture Video Seek",
                        Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                        new SimpleNameValuePair("Course Id", String.valueOf(lecture.getCourse().getId())),
                        new SimpleNameValuePair("Lecture Id", String.valueOf(lecture.getId()))
                );
            } else {
                UdemyApplication.getInstance().sendToAnalytics(
                        "Lecture Video Seek",
                        Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES
                );
            }
        }
    };

    @OnClick(R.id.pause)
    public void playPauseClicked() {
        togglePlayPause();
        // Stays visible until tapped or hidden. A hide already queued by show() is not cancelled
        // here.
        showForever();
    }

    @OnClick(R.id.fullscreen)
    public void fullscreenClicked() {
        show();
    }

    public void updatePausePlay() {
        if (controllerView == null
                || mPauseButton == null
                || mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mPauseButton.setImageResource(R.drawable.ic_pause_icon);
        } else {
            mPauseButton.setImageResource(R.drawable.ic_play_icon);
        }
    }

    public void updateFullScreen() {
        if (controllerView == null
                || mFullscreenButton == null
                || mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isFullScreen()) {
            mFullscreenButton.setImageResource(R.drawable.ic_full_screen_close);
        } else {
            mFullscreenButton.setImageResource(R.drawable.ic_full_screen_open);
        }
    }

    private void togglePlayPause() {
        // Play/pause does nothing until the player is prepared and out of error.
        if (mediaPlayer == null || !mediaPlayer.isPrepared() || mediaPlayer.isInErrorState()) {
            return;
        }
        if (mediaPlayer.isPlaying() && mediaPlayer.canPause() && !mediaPlayer.isInErrorState()) {
            mediaPlayer.pause();
            // Course and lecture ids are attached only when both are known; otherwise the event is
            // sent bare.
            if (lecture != null && lecture.getCourse() != null) {
                UdemyApplication.getInstance().sendToAnalytics(
                        "Lecture Video Pause",
                        Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                        new SimpleNameValuePair("Course name", String.valueOf(lecture.getCourse().getId())),
                        new SimpleNameValuePair("Lecture name", String.valueOf(lecture.getId())));
            } else {
                UdemyApplication.getInstance().sendToAnalytics("Lecture Video Pause", Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
            }
        } else {
            mediaPlayer.start();
            if (lecture != null && lecture.getCourse() != null) {
                UdemyApplication.getInstance().sendToAnalytics(
                        "Lecture Video Play",
                        Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                        new SimpleNameValuePair("Course name", String.valueOf(lecture.getCourse().getId())),
                        new SimpleNameValuePair("Lecture name", String.valueOf(lecture.getId())));
            } else {
                UdemyApplication.getInstance().sendToAnalytics("Lecture Video Play", Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
            }
        }
        updatePausePlay();
    }

    /**
     * Turns the rewind and fast-forward buttons on or off, e.g. again once a seek has completed.
     */
    public void enableRewFwdListeners(boolean enabled) {
        if (mFfwdButton != null) {
            mFfwdButton.setEnabled(enabled);
        }
        if (mRewButton != null) {
            mRewButton.setEnabled(enabled);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        if (mFfwdButton != null) {
            mFfwdButton.setEnabled(enabled);
        }
        if (mRewButton != null) {
            mRewButton.setEnabled(enabled);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }

        if (mBookmarkButton != null) {
            mBookmarkButton.setEnabled(enabled);
        }
        // Runs after the general enable so buttons the player cannot support stay disabled.
        updateButtonStates();
        super.setEnabled(enabled);
    }

    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        boolean isPrepared();

        boolean isInErrorState();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        boolean isFullScreen();
    }

    /**
     * Messages are removed before the handler is nulled, since they cannot be removed afterwards.
     * With a null handler, show(), hide() and the seek listener skip all message work.
     */
    public void destroy() {
        if (handler != null){
            handler.removeMessages(1);
            handler.removeMessages(2);
        }

        mediaPlayer = null;
        handler = null;
        setAnchorView(null);
        controllerView = null;
        LeakCanaryWatcherHelper.watch(this);
    }

    /**
     * Static, and holding the view only weakly, so queued delayed messages do not keep the view or
     * its Context alive.
     */
    static class MessageHandler extends Handler {
        private final WeakReference<VideoControllerView> viewReference;

        MessageHandler(VideoControllerView view) {
            viewReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                VideoControllerView view = viewReference.get();
                // In any of these states both messages are dropped, including a pending hide.
                if (view == null || view.mediaPlayer == null
                        || view.mediaPlayer.isInErrorState() || !view.mediaPlayer.isPrepared()) {
                    return;
                }

                int pos;
                switch (msg.what) {
                    case 1: // hide the controller
                        view.hide();
                        break;
                    case 2: // refresh the progress
                        pos = view.updateProgress();
                        if (!view.tracking && view.showing && view.mediaPlayer.isPlaying()) {
                            msg = obtainMessage(2);
                            // Schedules the next refresh at the next whole second of playback: at
                            // 2,300 ms the delay is 700 ms. Rescheduling stops while dragging,
                            // hidden or paused; show() or the end of a drag restarts it.
                            sendMessageDelayed(msg, 1000 - (pos % 1000));
                        }
                        break;
                }
            } catch (Throwable e){
                L.e(e);
            }
        }
    }
}
