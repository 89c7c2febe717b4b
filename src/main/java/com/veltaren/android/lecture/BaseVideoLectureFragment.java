package com.veltaren.android.lecture;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.google.android.exoplayer.ExoPlayer;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Caption;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.job.LectureViewedJob;
import com.veltaren.android.job.SendPreviewWatchedJob;
import com.veltaren.android.job.UpdateLastSeenJob;
import com.veltaren.android.util.LeanplumVariables;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * A lecture fragment that supports playing media such as video or audio.
 */
public abstract class BaseVideoLectureFragment extends BaseLectureFragment {

    /**
     * Marker values kept next to each other so the two cases stay distinct; both are negative.
     */
    public static final int NONE = -1;
    public static final int OFF = -2;
    @Nullable
    @Bind(R.id.mainVideoContainer)
    RelativeLayout assetContainer;
    @Inject
    MediaNotificationHelper mediaNotificationHelper;
    @Inject
    PlayerHelper playerHelper;
    protected String preferredLocale;
    protected Timer progressTimer;
    protected boolean useSubtitles;
    protected File subtitleFile;
    protected boolean addAssetOnStartup;
    protected int initialBackStackCount;
    protected Caption userCaption;
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Always bound by the view binder, so this field is non-null after binding; the Nullable views
     * may stay null when the layout lacks them.
     */
    @Bind(R.id.assetStatus)
    ProgressBar assetLoadingProgress;
    @Nullable
    @Bind(R.id.subtitleLayout)
    LinearLayout subtitleLayout;

    /**
     * The asset is set up as soon as its view is created.
     */
    @Override
    void initAssetView(View v, Bundle savedInstanceState) {
        initializeAsset();
    }

    @Override
    public void onResume() {
        super.onResume();
        // removes the media playback notification
        MediaNotificationHelper.getInstance().removeNotificationById(4);
        // Only the primary lecture fragment reloads its lecture, so other fragments on screen do
        // not start extra database reads.
        if (isPrimaryLectureFragment) {
            reloadLectureFromDB();
        }
    }

    @Override
    public void startAsset() {
        // Only the primary fragment queues a viewed job, and only once a lecture is loaded; a
        // preview opened from a landing page is also reported as a watched preview.
        if (this.isPrimaryLectureFragment) {
            if (lecture != null) {
                jobExecuter.addJob(new LectureViewedJob(lecture.getId()));
                if (isDiscover) {
                    jobExecuter.addJob(new SendPreviewWatchedJob(new LectureCompositeId(lecture.getCourseId(), lecture.getId())));
                }
            }
        }
    }

    @Override
    public void initializeAsset() {
        super.initializeAsset();
        // Injects this fragment's own fields through the object graph, including playerHelper,
        // which is read on the next line.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        if (playerHelper.getPlaybackState() == ExoPlayer.STATE_READY) {
            assetLoadingProgress.setVisibility(View.GONE);
        } else {
            assetLoadingProgress.setVisibility(View.VISIBLE);
        }
        // The back stack depth is stored now so the listener can tell when fragments pushed on top
        // of this one have been popped again.
        initialBackStackCount = getBaseActivity().getSupportFragmentManager().getBackStackEntryCount();
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The listener can fire after the fragment has left its activity, so the activity
                // is checked before use.
                if (getBaseActivity() != null) {
                    int currentBackStackCount = getBaseActivity().getSupportFragmentManager()
                            .getBackStackEntryCount();
                    // Playback restarts only when the stack is back at or below its starting
                    // depth, playback was meant to be running, and this is the primary fragment.
                    // Example: start at 1, push to 2 (no restart), pop to 1 (restart).
                    if (playerHelper.isStartPlaying() && initialBackStackCount >= currentBackStackCount
                            && isPrimaryLectureFragment) {
                        startPlayer();
                    }
                }
            }
        };
        getBaseActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void releaseAsset() {
        // Pauses first so the position saved next is where playback stopped.
        pausePlayer();
        assetLoadingProgress.setVisibility(View.VISIBLE);
        // Saves where the user left off; no job is queued when no lecture is loaded.
        if (lecture != null) {
            jobExecuter.addJob(new UpdateLastSeenJob(lecture, getCurrentPosition()));
        }
        // Both flags are reset so the asset gets prepared again from scratch next time.
        isAssetPreparationStarted = false;
        isAssetPrepared = false;
        clearProgressTimer();
    }

    /**
     * Default position is 0; subclasses with a real player return their own position.
     */
    public int getCurrentPosition() {
        return 0;
    }

    public void sendProgress() {
    }

    @SuppressWarnings("WeakerAccess")
    protected void scheduleProgressTimer() {
        clearProgressTimer();
        // The timer thread is a daemon, so it never keeps the process alive.
        progressTimer = new Timer("progressTimer", true);
        progressTimer.schedule(new ProgressTimerTask(), 1000L);
    }

    @SuppressWarnings("WeakerAccess")
    protected void clearProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
    }

    public void pausePlayer() {
    }

    protected void startPlayer() {
    }

    /**
     * Whether the asset cannot be added yet.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    protected boolean isAssetNotReadyToAdd() {
        // True when the fragment is not primary, the app is in the background, or the lecture or
        // its asset is missing; any one of these blocks adding the asset.
        return !isPrimaryLectureFragment || application == null || !application.isInForeground() || lecture == null || lecture.getAsset() == null;
    }

    protected void openNextLecture() {
        eventBus.post(new LectureCompletedEvent(true, lecture));
    }

    /**
     * A lecture from a course that is not marked as the user's own closes the hosting activity and
     * returns true. A course with a null flag counts as not owned.
     */
    protected boolean checkPreviewLecture() {
        boolean isPreviewAndNotMyCourse = false;
        if (lecture.getCourse() != null && !Boolean.TRUE.equals(lecture.getCourse().getIsMyCourse())) {
            getActivity().finish();
            isPreviewAndNotMyCourse = true;
        }
        return isPreviewAndNotMyCourse;
    }

    @Override
    void setUpLectureViews() {
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public boolean showBookmarksInSheet() {
        Asset asset = lecture.getAsset();
        // Bookmarks show only for a non-YouTube video, audio or mashup asset that is not a
        // preview, and only when a user is logged in.
        return asset != null
            && asset.getYouTubeVideoUrl() == null
            && !lecture.isPreviewLecture()
            && lecture.isVideoOrAudioOrMashupType()
            && application.getLoggedInUser() != null;
    }

    @Override
    void onOrientationChanged(int orientation) {
    }

    @Override
    public void restateMenuOptions() {
        super.restateMenuOptions();
        // Menu items are changed only when the lecture and both menu items exist; captions also
        // need subtitles and the remote flag turned on.
        if (lecture != null && mediaRouteMenuItem != null && closedCaptionsIconItem != null) {
            mediaRouteMenuItem.setVisible(true);
            closedCaptionsIconItem.setVisible(lecture.hasSubtitles() && LeanplumVariables.isShowVideoPlayerActionButtons);
        }
    }

    @Override
    ProgressResponse getCurrentProgress() {
        return null;
    }

    @Override
    public void destroyAsset() {
        clearProgressTimer();
        getBaseActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void stopAsset() {
    }

    @Override
    public boolean isAssetPlaying() {
        return true;
    }

    /**
     * Runs once, then schedules its next run one second later on the same timer, which gives a
     * steady one-second progress tick.
     */
    public class ProgressTimerTask extends TimerTask {
        protected ProgressTimerTask() {
        }

        @Override
        public void run() {
            sendProgress();
            // A timer that was cleared meanwhile is null, which ends the chain.
            if (progressTimer != null) {
                try {
                    progressTimer.schedule(new ProgressTimerTask(), 1000L);
                } catch (Throwable t) {
                    L.e(t);
                    clearProgressTimer();
                }
            }
        }
    }
}
