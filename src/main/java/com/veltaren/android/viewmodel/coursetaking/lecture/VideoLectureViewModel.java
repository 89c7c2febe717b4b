package com.veltaren.android.viewmodel.coursetaking.lecture;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Rational;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import android.support.v4.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.Analytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.util.NetworkUtils;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.core.util.AccessibilityUtils;
import com.veltaren.android.util.Clock;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.dao.model.Curriculum;
import com.veltaren.android.dao.model.CurriculumItem;
import com.veltaren.android.data.extensions.DataExtensions;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.data.model.asset.VideoQuality;
import com.veltaren.android.di.Injector;
import com.veltaren.android.diagnostics.CourseTextFormatter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.variables.Variables;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.event.LectureLoadedEvent;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.event.PipBackPressedEvent;
import com.veltaren.android.event.SeekEvent;
import com.veltaren.android.event.StopAutoPlayEvent;
import com.veltaren.android.helper.ErrorHandler;
import com.veltaren.android.helper.Handlers;
import com.veltaren.android.helper.QualityOptions;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.LectureViewedJob;
import com.veltaren.android.player.PlayerListener;
import com.veltaren.android.player.exoplayer.PlayPauseEvent;
import com.veltaren.android.player.exoplayer.VideoControllerView;
import com.veltaren.android.subview.NextLectureTimerState;
import com.veltaren.android.video.LectureMediaManager;
import com.veltaren.android.video.PlaybackInfo;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment;
import com.veltaren.android.view.coursetaking.lecture.video.PlayerCallbacks;
import com.veltaren.android.view.coursetaking.lecture.video.VideoLectureFragment;
import com.veltaren.android.viewmodel.BaseLectureViewModel;
import com.veltaren.android.viewmodel.DataFetcher;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Drives video lecture playback, casting and picture-in-picture for one lecture, and survives
 * process death through Parcelable with only title, id and loading, resume and PiP flags.
 */
public class VideoLectureViewModel extends BaseLectureViewModel
        implements CastManager.CastListener, Parcelable {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isVisible = new ObservableBoolean(false);
    public final ObservableBoolean isCastPending = new ObservableBoolean(false);

    @Inject
    public LectureMediaManager mediaManager;
    @Inject
    public PlayerListener playerController;
    @Inject
    public CastManager castManager;
    @Inject
    public Analytics analytics;
    @Inject
    public JobExecuter jobManager;
    @Inject
    public DownloadManager downloadManager;
    @Inject
    public CourseTakingContext courseTakingContext;
    @Inject
    public QualityOptions helper;

    public PlayerCallbacks view;
    public DataFetcher<BaseLectureViewModel> dataFetcher;
    public Lecture lecture;
    public boolean attached;
    public boolean viewPending = false;
    public boolean needsRefresh = false;
    public String title;
    public LectureCompositeId compositeId;
    public boolean autoPlay;
    public boolean preventAutoPlay;
    public boolean resumePending;
    public boolean inPipMode;

    /**
     * Field order here must match writeToParcel exactly. A restored instance has no dataFetcher
     * and never registers as a cast listener, so copyStateFrom is needed to move this state into a
     * fully built instance.
     */
    public VideoLectureViewModel(Parcel in) {
        UdemyApplication.instance.getComponent().inject(this);
        title = in.readString();
        compositeId = in.readParcelable(LectureCompositeId.class.getClassLoader());
        isLoading.set(in.readByte() != 0);
        resumePending = in.readByte() != 0;
        inPipMode = in.readByte() != 0;
    }

    public static final Creator<VideoLectureViewModel> CREATOR =
            new Creator<VideoLectureViewModel>() {
                @Override
                public VideoLectureViewModel createFromParcel(Parcel in) {
                    return new VideoLectureViewModel(in);
                }

                @Override
                public VideoLectureViewModel[] newArray(int size) {
                    return new VideoLectureViewModel[size];
                }
            };

    /**
     * Registers as a cast listener immediately and again on each attachView; only detachView
     * removes it.
     */
    public VideoLectureViewModel(LectureCompositeId compositeId, boolean preventAutoPlay,
                          boolean autoPlay) {
        Injector.getAppInjector().inject(this);
        this.autoPlay = autoPlay;
        this.preventAutoPlay = preventAutoPlay;
        this.compositeId = compositeId;
        this.dataFetcher = new LectureDataFetcher(compositeId.getCourseId());
        castManager.addCastListener(this);
    }

    @Override
    public void onCastConnected() {
        // Casting only happens for subscribed courses. The local position and its timestamp are
        // saved before stopping the local player, so playback can resume from the same point
        // later.
        if (lecture != null && DataExtensions.getCourse(lecture) != null
                && Boolean.TRUE.equals(DataExtensions.getCourse(lecture).getIsUserSubscribed())) {
            isCastPending.set(true);
            lecture.setStartPositionLocal(mediaManager.getCurrentPosition());
            lecture.setStartPositionLocalTimestamp(Clock.now());
            mediaManager.stop();
            castCurrentLecture();
            ((VideoLectureFragment) view).host.onCastStarted();
            ((VideoLectureFragment) view).castingToDevice("", lecture.getTitle(), castManager.getDeviceName());
        }
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        super.bindLifecycle(owner);

        // A progress of exactly zero counts as still loading.
        mediaManager.getProgress().observe(owner, progress -> {
            isLoading.set(progress == 0f);
        });

        addDisposable(mediaManager.observeVideoState().observeOn(RxSchedulers.mainThread())
                .subscribe(credit -> {
                        },
                        ErrorHandler::handle, Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onCastConnectFailed() {
        isCastPending.set(false);
    }

    @Override
    public void onMoreClick() {
        mediaManager.setPlayWhenReady(false);
        super.onMoreClick();
    }

    @Override
    public void onOverflowClick() {
        mediaManager.setPlayWhenReady(false);
        super.onOverflowClick();
    }

    @Override
    public LectureCompositeId getCompositeId() {
        return compositeId;
    }

    @Override
    public long getCourseId() {
        // Gives -1 when there is no id, so it never equals a real course or lecture id in the
        // event filters.
        return compositeId == null ? -1 : compositeId.getCourseId();
    }

    /**
     * Call restoreVideoPlayback to resume Exoplayer
     */
    @Override
    public void onCastDisconnected(LectureCompositeId compositeId) {
        // Local playback is restored for a subscribed lecture, or when the lecture has not loaded
        // yet. A loaded lecture from an unsubscribed course is left alone.
        if (lecture != null && DataExtensions.getCourse(lecture) != null
                && Boolean.TRUE.equals(DataExtensions.getCourse(lecture).getIsUserSubscribed()) && view != null) {
            restoreVideoPlayback();
        } else if (lecture == null && view != null) {
            restoreVideoPlayback();
        }

        // This casts view without a null check, so needsRefresh must only be set while a view is
        // attached.
        if (needsRefresh) {
            ((VideoLectureFragment) view).host.refresh(null, true);
        }

        isCastPending.set(false);
    }

    @Override
    public void onCastLectureChanged(LectureCompositeId compositeId) {
        // Required for interface -- nothing to do
    }

    @Override
    public Lecture getLecture() {
        return lecture;
    }

    @Override
    public long getLectureId() {
        return compositeId == null ? -1 : compositeId.getLectureId();
    }

    @Override
    public void onResourcesClick() {
        analytics.trackEvent("Resources menu item click", title);
        mediaManager.setPlayWhenReady(false);
        super.onResourcesClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        if (getCourseId() != event.courseId) {
            return;
        }
        // The fetcher is given the lecture id here, not the course id that the event carried.
        dataFetcher.fetch(this, getLectureId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent event) {
        // Updates for other lectures are ignored; a null lecture is skipped by the check below.
        if (event.lecture != null && getLectureId() != event.lecture.getId()) {
            return;
        }
        Lecture lecture = event.lecture;
        if (lecture != null) {
            this.setLecture(lecture);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureLoadedEvent event) {
        // Any loaded lecture stops the auto-play this one has pending or counting down, and the
        // timer is cancelled as well.
        NextLectureTimerState timer = playerController.nextLectureTimer;
        if (resumePending || (timer != null && timer.lectureId == getLectureId())) {
            eventBus.post(new StopAutoPlayEvent(true, getLectureId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopAutoPlayEvent event) {
        if (event.lectureId != getLectureId()) {
            return;
        }
        // Cleared before the lecture check, so a stop for this lecture always drops a pending
        // resume.
        resumePending = false;
        if (lecture == null) {
            return;
        }

        eventBus.post(new LectureCompletedEvent(lecture));

        if (event.stopTimer) {
            playerController.cancelTimer();
        } else {
            // The other path assumes a view is attached, because fragment is dereferenced without
            // a check.
            VideoLectureFragment fragment = (VideoLectureFragment) view;
            if (fragment.dialog != null && fragment.dialog.isShowing()) {
                fragment.dialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayPauseEvent event) {
        VideoLectureFragment fragment = (VideoLectureFragment) view;
        int viewId = event.viewId;
        if (viewId == R.id.pause) {
            // After a pause tap the player is still reporting the state it had before the toggle.
            if (fragment.viewModel.mediaManager.isPlaying()) {
                fragment.hideControlsDelayed();
            } else {
                fragment.actionBarHolder.showActionBar();
            }
        } else if (viewId == R.id.ffwd || viewId == R.id.rew || viewId == R.id.mediacontroller_progress) {
            fragment.actionBarHolder.showActionBar();
            // Posted so the hide is scheduled after showActionBar has taken effect.
            Handlers.post(() -> fragment.hideControlsDelayed());
        }
    }

    public void setLecture(Lecture lecture) {
        isLoading.set(false);
        // Without a view the lecture is not stored, so the next setLecture still counts as the
        // first open.
        if (baseView == null) {
            return;
        }

        boolean opening;
        // Only the first lecture set triggers playback and the viewed job. Later updates just
        // refresh bindings.
        opening = this.lecture == null;

        this.lecture = lecture;
        // Finishes a bind that was deferred because no view existed when it was first asked for.
        if (viewPending) {
            bindViewModelToFragment();
        }
        title = lecture.getTitle();
        // data-binding property ids
        notifyPropertyChanged(126);

        if (opening) {

            if (DataExtensions.isPlayable(this.lecture)) {
                playOrCastLecture();
            }
            jobManager.addJob(new LectureViewedJob(lecture.getCompositeId()));
        }

        notifyPropertyChanged(80);
        notifyPropertyChanged(120);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SeekEvent event) {
        VideoControllerView videoController = ((VideoLectureFragment) view).videoController;
        // Locks the controller so that a drag starting during the check cannot be overridden by
        // the seek.
        synchronized (videoController) {
            if (!videoController.isDragging()) {
                videoController.playerControl.seekTo(event.position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PipBackPressedEvent event) {
        inPipMode = true;
        resumePending = false;
        playerController.cancelTimer();
        VideoLectureFragment fragment = (VideoLectureFragment) view;
        Timber.d("pip mode onBackPress(), removeTaskInPIPMode flag %s",
                new Object[]{fragment.removeTaskInPipMode});
        Activity activity = fragment.getActivity();
        // finishAndRemoveTask needs API 21, and the other PiP calls need 26. The task list is read
        // before finishing, so a size of 1 means the PiP task was the only one.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && fragment.removeTaskInPipMode) {
            List<ActivityManager.AppTask> appTasks = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                    .getAppTasks();
            activity.finishAndRemoveTask();
            // relaunch the app if the PiP task was the only one left
            if (appTasks.size() == 1) {
                fragment.startActivity(fragment.navigator.getLaunchIntent(activity));
            }
        }
    }


    /**
     * Copies only the parcelled state. Lecture, view and fetcher stay those of the receiving
     * instance.
     */
    public void copyStateFrom(VideoLectureViewModel viewModel) {
        this.title = viewModel.title;
        this.compositeId = viewModel.compositeId;
        this.isLoading.set(viewModel.isLoading.get());
        this.resumePending = viewModel.resumePending;
    }

    public String getVideoQualityLabel() {
        PlaybackInfo playbackInfo = mediaManager.getPlaybackInfo();
        VideoQuality selectedQuality = mediaManager.getSelectedQuality();
        // No selected quality means adaptive, which is shown as "auto". Otherwise the quality
        // actually being played is preferred over the one requested.
        if (selectedQuality == null) {
            return context.getString(R.string.auto);
        } else {
            VideoQuality selectedVideoQuality = playbackInfo != null ? playbackInfo.currentQuality : null;
            return selectedVideoQuality != null
                    ? CourseTextFormatter.formatQuality(selectedVideoQuality, context)
                    : CourseTextFormatter.formatQuality(selectedQuality, context);
        }
    }

    public final void restoreVideoPlayback() {
        // Reloads the lecture paused, so the user must press play after casting ends.
        playOrCastLecture();
        mediaManager.setPlayWhenReady(false);
        VideoLectureFragment fragment = (VideoLectureFragment) view;
        //Visible Video
        if (fragment.isAdded()) {
            fragment.castContainer.setVisibility(View.GONE);
            fragment.videoController.setVisibility(View.VISIBLE);
            Handlers.post(fragment.videoController::show);
            fragment.subtitleLayout.setVisibility(View.VISIBLE);
            fragment.actionBarHolder.setup(
                    fragment, fragment.viewModel.preventAutoPlay, fragment.host.isFullscreen());
        }
    }

    public final Lecture findNextLecture() {
        // Offline, the curriculum may give a different next item, since connectivity is passed to
        // findNextItem.
        if (lecture == null) {
            return null;
        }
        Lecture nextLecture = null;
        CurriculumItem nextItem = null;

        Curriculum curriculum = courseTakingContext.curriculum.getValue();

        if (curriculum != null) {
            nextItem =
                    curriculum.findNextItem(lecture.getId(), NetworkUtils.isConnected());
        }

        if (nextItem != null) {
            nextLecture = nextItem.getLecture();
        }
        return nextLecture;
    }

    public final void startAutoPlayTimer(long autoPlayPosition) {

        Lecture nextLecture = findNextLecture();

        // Auto-play next defaults to on when the preference was never set.
        boolean autoPlay = SecurePreferences.getInstance()
                .getBoolean(context.getString(R.string.preference_auto_play_next_lecture), true);

        // The last lecture is marked complete right away, because no timer will run to do it.
        if (nextLecture == null) {
            if (lecture != null) {
                eventBus.post(new LectureCompletedEvent(lecture));
            }
            return;
        }
        if (!preventAutoPlay && autoPlay && !mediaManager.shouldSkipAutoPlay()) {
            String nextTitle = nextLecture.getTitle();
            VideoLectureFragment fragment = (VideoLectureFragment) view;
            PlayerListener playerListener = fragment.playerListener;
            FragmentActivity activity = fragment.getActivity();
            long lectureId = fragment.viewModel.getLectureId();
            NextLectureTimerState previousTimer = playerListener.nextLectureTimer;
            // Keeps the paused state of any earlier timer, so recreating the view does not unpause
            // a countdown.
            boolean paused = previousTimer != null ? previousTimer.paused : false;
            // Without an activity the previous timer is reused and started again.
            if (activity != null) {
                playerListener.nextLectureTimer = new NextLectureTimerState(activity, autoPlayPosition, lectureId);
            }
            NextLectureTimerState timer = playerListener.nextLectureTimer;
            if (timer != null) {
                timer.paused = paused;
                timer.listener = playerListener;
                timer.countDownTimer.start();
            }
            fragment.videoController.setLectureTimer(playerListener.nextLectureTimer);
            fragment.videoController.setNextLectureTitle(nextTitle);
            fragment.videoController.setTimerMode(true);
        }
    }

    public void onNotesMenuClick() {
        mediaManager.setPlayWhenReady(false);
        if (getLecture() != null) {
            lectureAnalytics.trackEvent("Notes menu item click", getLecture().getTitle());
            baseView.openNotes();
        }
    }

    public final void playOrCastLecture() {
        if (lecture == null) {
            return;
        }
        Course course = DataExtensions.getCourse(lecture);
        if (course != null && Boolean.TRUE.equals(course.getIsUserSubscribed()) && castManager.isConnected()) {
            castCurrentLecture();
        } else {
            mediaManager.attachViews(((VideoLectureFragment) view).playerView.getExoPlayerView(),
                    ((VideoLectureFragment) view).subtitleLayout);
            mediaManager.loadLecture(lecture, true);
        }
    }

    public final void castCurrentLecture() {
        castManager.castLecture(lecture);
        ((VideoLectureFragment) view).castingToDevice("", lecture.getTitle(), castManager.getDeviceName());
    }

    public void attachView(PlayerCallbacks player) {
        // A second attach is skipped only for a loaded non-video lecture, so video lectures always
        // re-attach.
        if (attached && lecture != null && !DataExtensions.isVideo(lecture)) {
            return;
        }

        attached = true;
        castManager.addCastListener(this);
        baseView = player;
        view = player;
        if (lecture == null) {
            isLoading.set(true);
            // Fetches by lecture id, and setLecture later clears isLoading.
            dataFetcher.fetch(this, compositeId.getLectureId());
        } else {
            setLecture(lecture);
        }

        if (lecture != null && DataExtensions.isVideo(lecture)) {
            mediaManager.setAudioOnly(false);
        }

        // With no saved timer the countdown restarts from position 0.
        if (resumePending) {
            NextLectureTimerState nextLectureTimer = playerController.nextLectureTimer;
            startAutoPlayTimer(nextLectureTimer == null ? 0 : nextLectureTimer.remainingTime);
        }
    }

    public void detachView() {
        // Unhooks the player from the view so the player does not keep the detached view.
        if (view != null) {
            ((VideoLectureFragment) view).playerView.getExoPlayerView().setPlayer(null);
        }
        castManager.removeCastListener(this);
    }

    public final void bindViewModelToFragment() {
        // If no view is attached yet, the bind is deferred, and setLecture carries it out once a
        // view arrives.
        if (view != null) {
            viewPending = false;
            VideoLectureFragment fragment = (VideoLectureFragment) view;
            fragment.videoController.setVideoLectureViewModel(fragment.viewModel);
            if (fragment.getActivity() != null
                    && !AccessibilityUtils.isAccessibilityEnabled(fragment.getActivity())) {
                fragment.hideControlsDelayed();
            }
        } else {
            viewPending = true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(compositeId, flags);
        dest.writeByte((byte) (isLoading.get() ? 1 : 0));
        dest.writeByte((byte) (resumePending ? 1 : 0));
        dest.writeByte((byte) (inPipMode ? 1 : 0));
    }

    public boolean isPipSupported() {
        // Requires a remote flag, API 26 and the device PiP feature, all three.
        return Variables.current().getPictureInPictureEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    public void enterPictureInPicture() {

        Timber.d("PiP clicked", new Object[]{});

        VideoLectureFragment fragment = (VideoLectureFragment) view;
        Activity activity = fragment.getActivity();

        // Controls and the action bar are hidden before entering PiP so they do not show in the
        // small window. The aspect ratio and source rect come from the player view's current
        // layout.
        if (activity != null) {
            fragment.pipParamsBuilder = new PictureInPictureParams.Builder();
            fragment.videoController.setVisibility(View.GONE);
            fragment.subtitleLayout.setVisibility(View.GONE);
            fragment.actionBarHolder.hideActionBar();
            fragment.actionBarHolder.menuItem.setVisible(false);
            fragment.actionBarHolder.container
                    .setVisibility(View.GONE);
            Rational aspectRatio = new Rational(
                    fragment.playerView.getWidth(),
                    fragment.playerView.getHeight());
            fragment.pipParamsBuilder.setAspectRatio(aspectRatio);
            fragment.pipParamsBuilder.setSourceRectHint(
                    new Rect(fragment.playerView.getLeft(),
                            fragment.playerView.getTop(), fragment.playerView.getRight(),
                            fragment.playerView.getBottom()));
            fragment.prepareForPip(activity, fragment.host.getOrientation());
            fragment.host.setInPipMode(true);
            activity.enterPictureInPictureMode(fragment.pipParamsBuilder.build());
        }
    }

    // The video page (VideoLectureFragment), its dialogs and controls, and the mashup page's view model call these.

    /** The qualities of the quality dialog open (or last open). */
    public QualityOptions qualityOptions;

    /** The player, under the mashup page's name (the same as {@link #mediaManager}; the injector sets both). */
    public LectureMediaManager videoPlayer;

    /** The locale of the captions shown, or null while captions are off. */
    public String captionLocale;

    /** A preview lecture: no auto-play of the next lecture (the constructor's preventAutoPlay). */
    public boolean isPreview() {
        return preventAutoPlay;
    }

    /** The page was made while the activity was in the background (the constructor's autoPlay). */
    public boolean isBackgrounded() {
        return autoPlay;
    }

    /** The page became visible: it attaches as this view model's view. */
    public void onVisible(PlayerCallbacks player) {
        attachView(player);
    }

    public void onViewDestroyed() {
        detachView();
        view = null;
        baseView = null;
        attached = false;
    }

    public void onNextClicked() {
        if (view != null) {
            view.showNextLecture();
        }
    }

    public void onPreviousClicked() {
        if (view != null) {
            view.showPreviousLecture();
        }
    }

    public void onPlayClicked() {
        mediaManager.setPlayWhenReady(true);
    }

    public void onPauseClicked() {
        mediaManager.setPlayWhenReady(false);
    }

    /** The controller has moved the player already; the move is told to the analytics. */
    public void onSeekClicked(boolean fastForward) {
        lectureAnalytics.trackEvent(fastForward ? "Fast forward clicked" : "Rewind clicked", title);
    }

    /** Plays the lecture again from its start. */
    public void onReplayClicked() {
        mediaManager.seekTo(0);
        mediaManager.setPlayWhenReady(true);
    }

    /** Whether something covers the player (a dialog of the page), so that taps don't toggle the controls. */
    public final OverlayHelper overlayHelper = new OverlayHelper();

    public class OverlayHelper {
        public boolean isShowing() {
            if (!(view instanceof VideoLectureFragment)) {
                return false;
            }
            androidx.appcompat.app.AlertDialog dialog = ((VideoLectureFragment) view).dialog;
            return dialog != null && dialog.isShowing();
        }
    }

    public boolean areCaptionsEnabled() {
        return captionLocale != null && !captionLocale.isEmpty();
    }

    /**
     * The row of the captions dialog to check: the caption shown, or the last row ("off") while none is; -1 when
     * the lecture has no captions.
     */
    public int checkedItem(com.veltaren.android.dao.model.ListCaption captionList) {
        List<com.veltaren.android.dao.model.Caption> captions = captionList == null ? null : captionList.getList();
        if (captions == null) {
            return -1;
        }
        for (int i = 0; i < captions.size(); i++) {
            if (captionLocale != null && captionLocale.equals(captions.get(i).getLocale())) {
                return i;
            }
        }
        return captions.size();
    }

    /** Shows the captions of [locale], or none when it is null. */
    public void selectCaption(String locale) {
        captionLocale = locale;
        mediaManager.setCaptionLanguage(locale == null ? "" : locale);
    }

    /** Takes over another instance's saved state (the mashup page's name for {@link #copyStateFrom}). */
    public void copyFrom(VideoLectureViewModel lectureViewModel) {
        copyStateFrom(lectureViewModel);
    }
}
