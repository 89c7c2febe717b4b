package com.veltaren.android.lecture;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.sample.castcompanionlibrary.cast.VideoCastManager;
import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.LectureDescriptionAdapter;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.LectureMarkedAsCompleteEvent;
import com.veltaren.android.event.LectureOrientationUpdatedEvent;
import com.veltaren.android.event.LecturePlaybackSpeedUpdated;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.event.LectureViewedEvent;
import com.veltaren.android.event.OverlayFragmentEvent;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.CheckFileSystemJob;
import com.veltaren.android.job.GetLectureJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.job.SendPageEventJob;
import com.veltaren.android.job.UpdateCourseProgress;
import com.veltaren.android.job.UpdateMyCourses;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.OfflineStatus;
import com.veltaren.android.subview.BookmarkListFragment;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.AppData;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;
import com.viewpagerindicator.FixedViewPager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is the base class for all Lecture Fragments and it contains template methods that are related to lecture rendering and operations.
 * For example {@link #initAssetView(View, android.os.Bundle)} which lets the child classes to initialize some objects related to their asset type and layout etc.
 */
public abstract class BaseLectureFragment extends BaseFragment implements IAsset, LectureOptions {

    protected static final String LECTURE_ID = "lectureId";
    protected static final String COURSE_ID = "courseId";
    protected static final String IS_DISCOVER = "isDiscover";
    public AlertDialog alertDialog;
    public static final String UPCOMING = "Upcoming";
    private boolean isDescriptionExpanded = false;

    @Inject
    LectureModel lectureModel;

    @Inject
    UdemyApplication application;

    @Inject
    JobExecuter jobExecuter;

    @Inject
    EventBus eventBus;

    @Inject
    DownloadManager downloadManager;

    @Inject
    SecurePreferences securePreferences;

    @Inject
    BookmarkHelper bookmarkHelper;

    @Inject
    LectureAnalytics lectureAnalytics;

    protected long mLectureId;
    protected long mCourseId;
    protected boolean isDiscover;

    protected FrameLayout mAssetViewGroupLayout;
    protected ViewPager mLectureDescriptionPager;
    protected ViewGroup mLectureTitleViewGroup;

    // preserve base viewgroup for orientation change
    protected ViewGroup mBaseFragmentViewGroup;
    protected ViewGroup mAssetViewGroup;

    protected View mTitleIndicator;

    protected ImageView mExpandImageView;
    protected ImageView mCollapseImageView;

    // flags
    protected boolean isAssetPreparationStarted;
    protected boolean isAssetPrepared;
    protected boolean isAnimationLocked;
    protected boolean isPrimaryLectureFragment;

    // offlineStatus
    protected OfflineStatus offlineStatus;

    protected Lecture lecture;
    protected VideoCastManager castManager;

    // Views
    protected FrameLayout mOfflineViewLayout;
    protected MenuItem videoQualityIconItem;
    protected MenuItem playbackSpeedIconItem;
    protected MenuItem closedCaptionsIconItem;
    protected MenuItem mediaRouteMenuItem;

    // Timer for hiding the action bar
    private Timer actionBarVisibilityTimer;

    protected LectureOptionsBottomSheet bottomSheet;

    // for periodically sending feedback about playback
    private Handler handler; // for video feedback
    /**
     * Runs on the main-thread handler. Any exception inside a report is swallowed so the loop
     * keeps going. It reposts itself every 15000 ms unless the child returns a progress with
     * repeat set to false, which ends the loop until render() posts it again.
     */
    private Runnable progressReportRunnable = new Runnable() {
        @Override
        public void run() {
            ProgressResponse progress = null;
            try {
                // Only the primary fragment reports progress. Non-primary fragments keep polling
                // every 15 s so they start reporting as soon as they become primary.
                if (isPrimaryLectureFragment) {
                    progress = getCurrentProgress();
                    if (progress != null) {
                        BaseActivity activity = (BaseActivity) getActivity();
                        activity.sendProgress(lecture, progress.position, progress.duration, false, false);
                    }
                }
            } catch (Throwable ignored) {

            }

            // A null progress counts as "keep polling", so a child that is not ready yet is asked
            // again 15 s later.
            if(progress == null || progress.repeat) {
                handler.postDelayed(this, 15000);
            }
        }
    };

    /**
     * Both ids are unboxed into the bundle, so passing null throws NullPointerException.
     */
    public static Bundle createArgs(Long lectureId, Long courseId) {
        Bundle bundle = new Bundle();
        bundle.putLong(LECTURE_ID, lectureId);
        bundle.putLong(COURSE_ID, courseId);
        return bundle;
    }

    public static Bundle createArgs(Long lectureId, Long courseId, boolean isDiscover) {
        Bundle mBundle = createArgs(lectureId, courseId);
        mBundle.putBoolean(IS_DISCOVER, isDiscover);
        return mBundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        castManager = ((BaseActivity) getActivity()).getCastManager(getContext());
    }

    @Override
    protected final void viewCreated(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        // The arguments must come from createArgs. Missing ids read as 0, and isDiscover defaults
        // to false.
        mLectureId = getArguments().getLong(LECTURE_ID);
        mCourseId = getArguments().getLong(COURSE_ID);
        isDiscover = getArguments().getBoolean(IS_DISCOVER, false);

        mLectureTitleViewGroup = (ViewGroup) v.findViewById(R.id.lectureViewLectureTitleParentView);
        mTitleIndicator = v.findViewById(R.id.lectureViewDescriptionPagerTitleView);
        mLectureDescriptionPager = (FixedViewPager) v.findViewById(R.id.lectureViewDescriptionPager);
        mLectureDescriptionPager.setOffscreenPageLimit(1);
        mExpandImageView = (ImageView) v.findViewById(R.id.lectureViewDescriptionExpandImageView);
        mCollapseImageView = (ImageView) v.findViewById(R.id.lectureViewDescriptionCollapseImageView);
        mAssetViewGroupLayout = (FrameLayout) v.findViewById(R.id.lectureViewAssetContainerLayout);
        initAssetView(v.findViewById(R.id.lectureViewAssetContainer), savedInstanceState);

        updateLayoutForOrientation();

        // The job refreshes the lecture, and the LoadLectureTask renders whatever is already in
        // the local database. A refreshed copy comes back through LectureUpdatedEvent, which
        // triggers another load.
        jobExecuter.addJob(new GetLectureJob(mLectureId));
        new LoadLectureTask().execute();

        bottomSheet = new LectureOptionsBottomSheet();
        bottomSheet.setTargetFragment(this, 0);

        // While the video-settings tooltip has not been shown, the action bar is kept visible so
        // the tooltip has an anchor. Otherwise it is hidden in landscape only.
        if (!AppData.isVideoSettingsToolTipDisplayed()) {
            getActionBar().show();
        } else if (!isPortrait()) {
            getActionBar().hide();
        }

    }


    @Subscribe
    public void onEvent(LecturePlaybackSpeedUpdated event) {
        if (isPrimaryLectureFragment) {
            SendPageEventJob eventJob = new SendPageEventJob(mLectureId, event.getSpeed(), SendPageEventJob.EventType.lecture_playback_speed);
            jobExecuter.addJob(eventJob);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bottomSheet != null && bottomSheet.isVisible()) {
            bottomSheet.dismiss();
        }
    }


    @Override
    public void onDestroyView() {
        // The asset teardown and the removal of the progress callback run inside one try. If
        // destroyAsset throws, the runnable is not removed. It can then keep posting, guarded only
        // by its own catch.
        try {
            super.onDestroyView();
            destroyAsset();
            if (handler != null) {
                handler.removeCallbacks(progressReportRunnable);
            }
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels the pending auto-hide, so the timer thread does not outlive the fragment.
        clearActionBarVisibilityTimer();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseFragmentViewGroup = (ViewGroup) inflate(inflater, R.layout.base_lecture_fragment, container, false);
        mAssetViewGroup = (ViewGroup) inflate(inflater, getAssetLayoutId(), (ViewGroup) mBaseFragmentViewGroup.findViewById(R.id.lectureViewAssetContainer), true);
        mOfflineViewLayout = (FrameLayout) mBaseFragmentViewGroup.findViewById(R.id.lectureViewNotOfflineReady);
        ButterKnife.bind(this, mBaseFragmentViewGroup);
        return mBaseFragmentViewGroup;
    }


    /**
     * The child class can intialize the asset view stuff (like exoplayer initializations etc)
     *
     * @param assetViewContainer The Container of the asset view
     * @param savedInstanceState Instance state bundle
     */
    abstract void initAssetView(View assetViewContainer, Bundle savedInstanceState);

    /**
     * A layout id for the asset view.
     */
    abstract int getAssetLayoutId();

    /**
     * This method notifies the asset and child classes that the orientation has been changed.
     */
    abstract void onOrientationChanged(int orientation);

    /**
     * This method returns a progress response.
     */
    abstract ProgressResponse getCurrentProgress();

    /**
     * Deriving classes must set their layout views.
     */
    abstract void setUpLectureViews();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the menu; this adds items to the action bar if it is present.
        if (menu.size() <= 0) {
            inflater.inflate(R.menu.lecture, menu);
            if (!isDiscover) {
                // The cast button is not added in discover mode.
                castManager.addMediaRouterButton(menu,R.id.media_route_menu_item);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        videoQualityIconItem = menu.findItem(R.id.action_video_quality_icon);
        playbackSpeedIconItem = menu.findItem(R.id.action_playback_speed_icon);
        closedCaptionsIconItem = menu.findItem(R.id.action_closed_captions_icon);
        mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item);
        // Every icon starts hidden, then restateMenuOptions applies the current state. The find
        // results are assumed non-null, so R.menu.lecture must contain all four ids.
        videoQualityIconItem.setVisible(false);
        playbackSpeedIconItem.setVisible(false);
        closedCaptionsIconItem.setVisible(false);
        mediaRouteMenuItem.setVisible(false);
        restateMenuOptions();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isItemHandled;
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                isItemHandled = true;
                break;
            case R.id.action_more:
                // With no lecture loaded, the options sheet would have nothing to act on, so the
                // click goes straight to the default handling.
                if (lecture == null) {
                    isItemHandled = super.onOptionsItemSelected(item);
                } else {
                    toggleLectureOptions();
                    isItemHandled = super.onOptionsItemSelected(item);
                }
                break;
            default:
                isItemHandled = super.onOptionsItemSelected(item);
        }
        return isItemHandled;
    }

    /**
     * Here the lecture information is passed to the derived classes.
     *
     * @param lecture
     */
    public final void render(final Lecture lecture) {
        // The view can be gone when the asynchronous load finishes, for example after a rotation
        // or after leaving the screen. Rendering then is skipped, and the fragment also does not
        // store the lecture.
        final View v = getView();
        if (v == null) {
            // view was destroyed before we finished
            return;
        }
        this.lecture = lecture;

        TextView lectureJobTitle = (TextView) v.findViewById(R.id.lectureViewLectureTitleView);
        lectureJobTitle.setSelected(true);
        lectureJobTitle.setText(this.lecture.getTitle());

        TextView lectureIndexView = (TextView) v.findViewById(R.id.lectureViewLectureIndexView);
        // getObjectIndex must be non-null here, or the call throws NullPointerException.
        lectureIndexView.setText(this.lecture.getObjectIndex().toString());

        TextView quizIcon = (TextView) v.findViewById(R.id.lectureViewQuizIconView);
        quizIcon.setTypeface(Utils.getFontAwesomeIconTypeFace(getBaseActivity()));
        quizIcon.setText(R.string.fontawesome_bolt);
        quizIcon.setVisibility(View.GONE);
        lectureIndexView.setVisibility(View.VISIBLE);

        if (!isDescriptionExpanded) {
            mExpandImageView.setVisibility(View.VISIBLE);
            mCollapseImageView.setVisibility(View.GONE);
        } else {
            mExpandImageView.setVisibility(View.GONE);
            mCollapseImageView.setVisibility(View.VISIBLE);
        }


        updateProgressCircles(v);


        // The adapter is attached only once. Later renders keep the existing pages, and the
        // adapter keeps the lecture instance it was first given.
        if (mLectureDescriptionPager != null && mLectureDescriptionPager.getAdapter() == null) {
            mLectureDescriptionPager.setAdapter(new LectureDescriptionAdapter(
                    getChildFragmentManager(), v.getContext(), this.lecture, isDiscover));
            mLectureDescriptionPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // prevent the fragment from cancelling pager's touch events
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (v instanceof ViewGroup) {
                            ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return false;
                }
            });
            ((TabPageIndicator) mTitleIndicator).setViewPager(mLectureDescriptionPager);
            ((TabPageIndicator) mTitleIndicator).setTextColor(getResources().getColor(R.color.white));
        }

        mLectureTitleViewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animatePagerToDirection(!isDescriptionExpanded);
            }
        });

        mLectureTitleViewGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float diff = 0;

                        // Only the oldest batched sample in this MOVE event is compared with the
                        // current Y. For example, historical Y 100 and current Y 80 give a diff of
                        // 20, which is above 12, and the upward swipe expands the pager. A drag of
                        // 12 px or less in one event is ignored.
                        if (event.getHistorySize() > 0) {
                            diff = (event.getHistoricalY(0) - event.getY());

                            if (Math.abs(diff) > 12) {
                                if (diff > 0)
                                    animatePagerToDirection(true);
                                else
                                    animatePagerToDirection(false);
                            }
                        }
                        break;
                }
                return false;
            }
        });

        // The first render posts the first report after 3000 ms. Later renders, such as a reload
        // after LectureUpdatedEvent, remove any pending post before posting again. This keeps
        // exactly one report loop per fragment instead of stacking copies.
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(progressReportRunnable, 3000);
        } else {
            handler.removeCallbacks(progressReportRunnable);
            handler.postDelayed(progressReportRunnable, 15000);
        }

        TextView resourceCountView = (TextView) v.findViewById(R.id.lectureViewResourceCount);
        resourceCountView.setVisibility(View.VISIBLE);
        // The resource count is shown only for a positive, non-null count. Null and zero both hide
        // the view.
        if (null != lecture.getNumSupplementaryAssets() && lecture.getNumSupplementaryAssets() > 0) {
            resourceCountView.setText(getResources().getQuantityString(R.plurals.resources_count_prefix, lecture.getNumSupplementaryAssets(), lecture.getNumSupplementaryAssets()));
        } else {
            resourceCountView.setVisibility(View.GONE);
        }

        // The child sets up its views first, then the asset is added, and only then is offline
        // visibility decided. The offline decision reads offlineStatus, which LoadLectureTask sets
        // before calling render().
        setUpLectureViews();

        addAsset();

        setOfflineVisibilityAccordingToNetwork();

    }

    protected void reloadLectureFromDB() {
        new LoadLectureTask().execute();
    }

    public boolean isDiscover() {
        return isDiscover;
    }

    @Override
    public Lecture getLecture() {
        return lecture;
    }

    @Override
    public String getPlaybackSpeed() {
        return null;
    }

    @Override
    public String getVideoQuality() {
        return "";
    }

    @Override
    public String getCaptionLabel() {
        return null;
    }

    @Override
    public int getSaveOfflineLabel() {
        Asset asset = lecture.getAsset();
        // This throws if called before a lecture is loaded, because it reads lecture without a
        // null check.
        boolean isDownloaded = asset != null && asset.getDownloadStateSafe().equals(DownloadState.DOWNLOADED);
        return isDownloaded ? R.string.delete_offline : R.string.save_offline;
    }

    @Override
    public boolean isLectureCompleted() {
        return "completed".equalsIgnoreCase(lecture.safeGetProgressStatus());
    }


    @Override
    public void initializeAsset() {
        // inheriting classes should implement the body
    }


    public void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    protected ViewGroup.LayoutParams getAssetContainerLayoutParams(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return lp;
    }

    private void updateLayoutForOrientation() {
        int currentOrientation = Utils.getScreenOrientation(getActivity());
        // In landscape every child of the base layout is hidden except the asset container, the
        // status view and the not-offline-ready view, so the asset fills the screen.
        int visibility = (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE;

        final int childCount = mBaseFragmentViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View v = mBaseFragmentViewGroup.getChildAt(i);
            if (v.getId() != R.id.lectureViewAssetContainerLayout
                    && v.getId() != R.id.assetStatus
                    && v.getId() != R.id.lectureViewNotOfflineReady) {

                v.setVisibility(visibility);
            }
        }

        // The child is told after the base layout has changed, so it sees the final visibility.
        onOrientationChanged(currentOrientation);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                actionBar.setDisplayShowTitleEnabled(true);
            } else {
                // In portrait the root click listener is cleared and the bar is forced visible.
                // Tapping the root then no longer toggles the landscape bar.
                mBaseFragmentViewGroup.setOnClickListener(null);
                actionBar.show();
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    public void sendProgress(int progress, int duration) {
        if (getBaseActivity() != null) {
            getBaseActivity().sendProgress(lecture, progress, duration, false, false);
        }
    }


    public boolean setOfflineVisibilityAccordingToNetwork() {
        boolean assetOfflineVisibilityUpdated = false;

        // Upcoming lectures, practice lectures and lectures with no asset type never switch to the
        // offline placeholder. The method then returns false and leaves the menu as it is.
        if (lecture != null &&
                mOfflineViewLayout != null &&
                mAssetViewGroupLayout != null &&
                lecture.getAssetTypeSafe() != null &&
                !lecture.getAssetTypeSafe().equalsIgnoreCase(UPCOMING) &&
                !lecture.isTypePractice()) {

            // The placeholder replaces the asset only when there is no network and the content is
            // not on the device.
            if (!application.haveNetworkConnection() && isNotOfflineReady()) {
                mOfflineViewLayout.setVisibility(View.VISIBLE);
                mAssetViewGroupLayout.setVisibility(View.GONE);

            } else {
                mOfflineViewLayout.setVisibility(View.GONE);
                mAssetViewGroupLayout.setVisibility(View.VISIBLE);
            }
            assetOfflineVisibilityUpdated = true;
            restateMenuOptions();
        }
        return assetOfflineVisibilityUpdated;
    }

    protected boolean isNotOfflineReady() {
        boolean isAssetOfflineReady = OfflineStatus.OFFLINE_READY.equals(offlineStatus);
        // Articles are treated as offline-ready regardless of whether their download state is
        // known.
        boolean isArticle = lecture.getAssetTypeSafe().equalsIgnoreCase("Article");
        return !isAssetOfflineReady && !isArticle;
    }

    public boolean isAssetPrepared() {
        return isAssetPrepared;
    }

    public boolean isAssetPreparationStarted() {
        return isAssetPreparationStarted;
    }


    public void setPrimaryLectureFragment(boolean primaryLectureFragment) {
        isPrimaryLectureFragment = primaryLectureFragment;
    }


    public void restateMenuOptions() {
        if (mediaRouteMenuItem != null) {
            mediaRouteMenuItem.setVisible(false);

            // The nested icon items are read only when the media route item exists. All four are
            // set together in onPrepareOptionsMenu.
            if (!isDiscover && lecture != null) {
                videoQualityIconItem.setVisible(false);
                playbackSpeedIconItem.setVisible(false);
                closedCaptionsIconItem.setVisible(false);
            }
        }
    }

    @Override
    public boolean showVideoQualityInSheet() {
        return false;
    }

    @Override
    public boolean showPlaySpeedInSheet() {
        return false;
    }

    @Override
    public boolean showBookmarksInSheet() {
        return false;
    }

    @Override
    public boolean showCaptionsInSheet() {
        return false;
    }

    @Override
    public boolean showSaveOfflineInSheet() {
        boolean showSaveOffline = false;
        if (lecture != null) {
            // This assumes the host is a LectureActivity. Its own discover flag is used here, not
            // the fragment argument.
            showSaveOffline = !((LectureActivity) getActivity()).isDiscover() && lecture.isLectureDownloadable();
        }

        return showSaveOffline;
    }

    @Override
    public boolean showMarkAsCompleted() {
        return !((LectureActivity) getActivity()).isDiscover()
                && !lecture.isTypeQuiz()
                && !lecture.isTypePractice()
                &&!lecture.getAssetTypeSafe().equalsIgnoreCase(UPCOMING);
    }

    public void toggleLectureOptions() {
        if (bottomSheet.isVisible()) {
            hideActionOptions();
        } else {
            showActionOptions();
        }
    }

    protected void showActionOptions() {
        try {
            // show() after onSaveInstanceState throws IllegalStateException. That exception is
            // logged and the sheet simply is not shown.
            bottomSheet.show(getFragmentManager(), bottomSheet.getTag());
        } catch (IllegalStateException e) {
            L.e(e);
        }
    }

    protected void hideActionOptions() {
        bottomSheet.dismiss();
    }

    @Override
    public void playbackSpeedClicked() {
        //Derived classes implement it
    }

    @Override
    public void closedCaptionClicked() {
        //Derived classes implement it
    }

    @Override
    public void videoQualityClicked() {
        //Derived classes implement it
    }

    @Override
    public void saveForOfflineClicked() {
        lectureAnalytics.saveForOfflineBottomSheetClick(lecture);
        new SaveForOfflineTask(((LectureActivity) getActivity()), lecture, false).execute();
    }

    @Override
    public void markAsCompleteClicked(boolean showAlert) {
        lectureAnalytics.markAsCompleteClick(lecture);
        jobExecuter.addJob(new LectureMarkCompleteJob(this.lecture, showAlert));
    }

    @Override
    public void bookmarksClicked() {
        BookmarkListFragment.openBookmarks(lecture.getCourseId(),
                lecture.getId(),
                BookmarkListFragment.Source.lecture,
                (BaseActivity) getActivity(),
                R.id.lectureActivityRoot,
                "bookmark_lecture", false);

        eventBus.post(new OverlayFragmentEvent(true, false));
        hideActionOptions();
    }

    public void toggleLandscapeActionBar() {
        if (!isPortrait()) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                if (actionBar.isShowing()) {
                    hideActionBar(actionBar);
                } else {
                    showActionBar(actionBar);
                }
            }
        }
    }

    protected void hideActionBarAfterDelay() {
        // Any earlier countdown is cancelled, so a new call restarts the 2500 ms delay instead of
        // stacking timers.
        clearActionBarVisibilityTimer();
        actionBarVisibilityTimer = new Timer();
        actionBarVisibilityTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs on its own thread, so the bar is hidden on the main thread. The
                // activity check skips the hide if the fragment has been detached in the meantime.
                ThreadHelper.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            hideActionBar(getActionBar());
                        }
                    }
                });
            }
        }, 2500);
    }

    protected void clearActionBarVisibilityTimer() {
        if (actionBarVisibilityTimer != null) {
            actionBarVisibilityTimer.cancel();
            // After cancel the timer thread ends. purge drops the cancelled task, and nulling the
            // field lets the next call create a fresh timer.
            actionBarVisibilityTimer.purge();
            actionBarVisibilityTimer = null;
        }
    }

    protected void showActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.show();
    }

    protected void hideActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.hide();
    }

    protected void showOfflineFileNotFoundWaning(Lecture lecture) {
        Toast.makeText(getActivity(), getString(R.string.offline_file_not_found, lecture.getTitle()), Toast.LENGTH_LONG).show();
        jobExecuter.addJob(new CheckFileSystemJob(lecture.getCourseId()));
    }

    /**
     * SafeAsyncTask is given this fragment. Its callbacks are routed through onSafeResult or
     * onSafeThrowable, and load failures are ignored.
     */
    class LoadLectureTask extends SafeAsyncTask {

        public LoadLectureTask() {
            super(BaseLectureFragment.this);
        }

        @Override
        protected void onSafeResult(Object result) {
            renderLectureResult((Lecture) result);
        }

        @Override
        protected Object onSafeRun() throws Throwable {
            return loadLecture();
        }

        @Override
        protected void onSafeThrowable(Throwable throwable) {
        }

        /**
         * This runs off the main thread, so offlineStatus is written here before render() reads
         * it. A missing lecture surfaces as a throwable and nothing is rendered.
         */
        protected Lecture loadLecture() throws Throwable {
            Lecture l = lectureModel.getLecture(mLectureId);
            l.cacheViewData();
            offlineStatus = isLectureOfflineReady(l);
            return l;
        }

        protected void renderLectureResult(Lecture result) {
            if (result != null) {
                render(result);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureOrientationUpdatedEvent event) {
        if (mBaseFragmentViewGroup != null) {
            updateLayoutForOrientation();
            toggleLandscapeActionBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssetDownloadEvent event) {
        Asset eventAsset = event.getAsset();
        if (eventAsset == null) {
            return;
        }

        if (mBaseFragmentViewGroup == null || lecture == null) {
            return;
        }

        // When offline, a download event for this lecture refreshes the placeholder immediately.
        // If the download was removed, playback stops because the file is gone.
        if (eventAsset.getLecture() != null && lecture.getId().equals(eventAsset.getLecture().getId())) {
            if (!application.haveNetworkConnection()) {
                setOfflineVisibilityAccordingToNetwork();
                if (DownloadState.NONE.equals(event.getAsset().getDownloadStateSafe())) {
                    stopAsset();
                }
            }
        }


        // An asset-less lecture has no asset to match, so the rest of the event is ignored.
        if (lecture.getAsset() == null) {
            return;
        }
        final Long lecture_asset_id = lecture.getAsset().getId();
        final Long eveny_asset_id = eventAsset.getId();

        if (lecture_asset_id.equals(eveny_asset_id)) {

            if (DownloadState.DOWNLOADED.equals(eventAsset.getDownloadStateSafe())) {
                dismissAlertDialog();
            }

            // The sheet label is updated only for downloadable lectures whose asset has at least
            // one download url. Intermediate states keep the current label.
            if (lecture.isLectureDownloadable() && !DownloadManager.getDownloadUrlsByType(eventAsset).isEmpty()) {

                switch (eventAsset.getDownloadStateSafe()) {
                    case DOWNLOADED:
                        bottomSheet.setSaveOfflineLabel(getString(R.string.delete_offline));
                        // The offline status is recomputed on a background thread, so offline
                        // visibility is not refreshed in the same call.
                        updateDownloadStatus();
                        break;
                    case NONE:
                        bottomSheet.setSaveOfflineLabel(getString(R.string.save_offline));
                        updateDownloadStatus();
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureMarkedAsCompleteEvent event) {
        if (lecture != null && lecture.getId().equals(event.getLecture().getId())) {
            int msg;
            // By the time this event arrives, the lecture's status already holds the new value, so
            // a "completed" status means it was just marked complete.
            if (lecture.safeGetProgressStatus().equalsIgnoreCase("completed")) {
                // Analytics - Lecture marked as complete
                application.sendToAnalytics("Lecture marked as complete",
                        Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                        new SimpleNameValuePair("Course Id", String.valueOf(lecture.getCourse().getId())),
                        new SimpleNameValuePair("Lecture Id", String.valueOf(lecture.getId())));

                if (application.haveNetworkConnection()) {
                    msg = R.string.marked_as_completed;
                } else {
                    msg = R.string.marked_as_completed_offline;
                }
            } else {
                if (application.haveNetworkConnection()) {
                    msg = R.string.marked_as_uncompleted;
                } else {
                    msg = R.string.marked_as_uncompleted_offline;
                }
            }
            // whether the lecture was changed to complete or incomplete
            // update our progress %
            jobExecuter.addJob(new UpdateCourseProgress(lecture.getCourseId()));
            jobExecuter.addJob(new UpdateMyCourses());
            AlertUtils.showToast(getActivity(), getString(msg));
            if (mBaseFragmentViewGroup != null) {
                updateProgressCircles(mBaseFragmentViewGroup);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureViewedEvent event) {
        if (lecture != null && lecture.getId().equals(event.getLectureId())) {
            if (mBaseFragmentViewGroup != null) {
                updateProgressCircles(mBaseFragmentViewGroup);
            }
        }
    }

    protected void updateProgressCircles(View v) {

        ImageView circleViewed = (ImageView) v.findViewById(R.id.lectureProgressCircleViewed);
        ImageView circleCompleted = (ImageView) v.findViewById(R.id.lectureProgressCircleCompleted);

        // hide both by default
        circleCompleted.setVisibility(View.GONE);
        circleViewed.setVisibility(View.GONE);

        // Any status other than completed or started, including blank, leaves both circles hidden.
        String status = lecture.safeGetProgressStatus();
        if (StringUtils.isNotBlank(status)) {
            if (status.equalsIgnoreCase("completed")) {
                circleCompleted.setVisibility(View.VISIBLE);
            } else if (status.equalsIgnoreCase("started")) {
                circleViewed.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent event) {
        if (Long.valueOf(mLectureId).equals(event.getLectureId())) {
            new LoadLectureTask().execute();
        }
    }

    protected void animatePagerToDirection(final boolean isExpand) {

        if (!isAnimationLocked) {
            // The expanded height matches whichever of the asset or offline views is taller, so
            // the description covers the same area either way.
            final int fullHeight = Math.max(mAssetViewGroupLayout.getHeight(), mOfflineViewLayout.getHeight());
            // The tab strip peeks at 40 dp. For example, on a 2.0-density screen peekHeight is 80
            // px.
            final int peekHeight = (int) (40 * getResources().getDisplayMetrics().density);


            // isAnimationLocked blocks a new animation while one is running. It is cleared only
            // when the animated value reaches exactly 0 or fullHeight, so a fullHeight of 0
            // unlocks immediately.
            if (!isExpand && isDescriptionExpanded) {
                // run animation to hide the pager.
                ValueAnimator va = ValueAnimator.ofInt(fullHeight, 0);
                int mDuration = 240; //in millis
                va.setDuration(mDuration);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Integer value = (Integer) animation.getAnimatedValue();
                        // change pager height
                        if (value > peekHeight) {

                            // Above the peek height, the pager takes the height minus the tab
                            // strip. For example, with a fullHeight of 800 and a peek of 80, the
                            // pager runs from 720 down to 0. The strip then shrinks from 80 to 0.
                            value = value - peekHeight;

                            //ensure pager height is smaller than before
                            mLectureDescriptionPager.getLayoutParams().height = value;
                            mLectureDescriptionPager.requestLayout();
                        } else {
                            // set pager height 0
                            // set the title to update
                            if (mLectureDescriptionPager.getLayoutParams().height != 0) {
                                mLectureDescriptionPager.getLayoutParams().height = 0;
                                mLectureDescriptionPager.requestLayout();
                            }
                            mTitleIndicator.getLayoutParams().height = value;
                            mTitleIndicator.requestLayout();
                        }

                        if (value == 0) {
                            //animation ended
                            isAnimationLocked = false;
                        }
                    }
                });
                isAnimationLocked = true;
                va.start();
                // The expanded flag and icons flip at the start, not the end, so render() reflects
                // the target state during the animation.
                isDescriptionExpanded = false;
                mCollapseImageView.setVisibility(View.GONE);
                mExpandImageView.setVisibility(View.VISIBLE);
            } else if (isExpand && !isDescriptionExpanded) {
                // run animation to show the pager.

                ValueAnimator va = ValueAnimator.ofInt(0, fullHeight);
                int mDuration = 240; //in millis
                va.setDuration(mDuration);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Integer value = (Integer) animation.getAnimatedValue();
                        // change pager height
                        if (value > peekHeight) {
                            // Expanding mirrors collapsing. The strip is pinned to the peek height
                            // once, then the pager grows to fullHeight minus the peek.
                            int pagerHeight = value - peekHeight;

                            // set the title to update
                            if (mTitleIndicator.getLayoutParams().height != peekHeight) {
                                mTitleIndicator.getLayoutParams().height = peekHeight;
                                mTitleIndicator.requestLayout();
                            }

                            mLectureDescriptionPager.getLayoutParams().height = pagerHeight;
                            mLectureDescriptionPager.requestLayout();
                        } else if (value == peekHeight) {
                            mTitleIndicator.getLayoutParams().height = value;
                            mTitleIndicator.requestLayout();
                        }


                        if (value == fullHeight) {
                            //animation ended
                            isAnimationLocked = false;
                        }
                    }
                });
                isAnimationLocked = true;
                va.start();
                isDescriptionExpanded = true;
                mExpandImageView.setVisibility(View.GONE);
                mCollapseImageView.setVisibility(View.VISIBLE);
            }

        }
    }

    public void updateDownloadStatus() {
        ThreadHelper.executeOnBackgroundThread(new Runnable() {

            @Override
            public void run() {
                // This runs on a background thread and writes offlineStatus without
                // synchronization. Readers on the main thread may see the old value briefly.
                if (lecture != null) {
                    final OfflineStatus status = isLectureOfflineReady(lecture);

                    if (!status.equals(offlineStatus)) {
                        offlineStatus = status;
                    }
                }
            }
        });
    }

    protected OfflineStatus isLectureOfflineReady(Lecture lecture) {
        // A null lecture or a null asset gives NOT_APPLICABLE. That status is not OFFLINE_READY,
        // so isNotOfflineReady treats such a lecture as needing the network unless it is an
        // article.
        return (lecture != null && lecture.getAsset() != null) ? downloadManager.getOfflineStatus(lecture.getAsset()) : OfflineStatus.NOT_APPLICABLE;
    }

}
