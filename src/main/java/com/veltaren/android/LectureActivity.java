package com.veltaren.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.LectureActivityAdapter;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.BackgroundPauseEvent;
import com.veltaren.android.event.BookmarkSelectedEvent;
import com.veltaren.android.event.ChromecastEvent;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CurriculumUpdatedEvent;
import com.veltaren.android.event.ExoplayerServiceEvent;
import com.veltaren.android.event.FeedbackUpdatedEvent;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.event.NoteUpdatedEvent;
import com.veltaren.android.event.SelectedLectureChangedEvent;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.job.GetLectureJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.lecture.VideoLectureFragment;
import com.veltaren.android.player.exoplayer.UdemyExoplayerService;
import com.viewpagerindicator.FixedViewPager;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pages through the viewable lectures of a course, starting at the given lecture. In discover
 * mode (a preview from the course landing page) only that one lecture is shown.
 */
public class LectureActivity extends BaseActivity {

    /**
     * Used both as the intent extra key and as the saved-state key.
     */
    public static final String LECTURE_ID = "lectureId";
    public static final String IS_DISCOVER = "isDiscover";

    @Inject PlayerHelper playerHelper;
    @Inject LectureModel lectureModel;
    @Inject JobExecuter jobExecuter;

    private FixedViewPager viewPager;
    private LectureActivityAdapter adapter;
    private long lectureId;
    private boolean isDiscover;
    private boolean loading;

    public static Intent setLectureId(Intent intent, long lectureId) {
        intent.putExtra(LECTURE_ID, lectureId);
        return intent;
    }

    public static Intent setDiscoverArguments(Intent intent, long lectureId) {
        setLectureId(intent, lectureId);
        intent.putExtra(IS_DISCOVER, true);
        return intent;
    }

    /**
     * Opens a lecture from outside an activity, e.g. from a notification's receiver.
     */
    public static void openLecture(Context context, long lectureId) {
        Intent intent = setLectureId(new Intent(context, LectureActivity.class), lectureId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        lectureId = getIntent().getLongExtra(LECTURE_ID, 0);
        isDiscover = getIntent().getBooleanExtra(IS_DISCOVER, false);
        // A saved id wins over the intent, because paging changes lectureId and the user should
        // come back to the page last shown.
        if (savedInstanceState != null) {
            lectureId = savedInstanceState.getLong(LECTURE_ID, lectureId);
        }
        // A missing extra reads as 0, so 0 means "no lecture" and the screen closes before any
        // layout is set.
        if (lectureId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_lecture);
        initToolbar(true, false);
        viewPager = (FixedViewPager) findViewById(R.id.lectureViewPager);
    }

    /**
     * Loads once the lifecycle is created: a task made in onCreate cancels itself.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(LECTURE_ID, lectureId);
    }

    public boolean isDiscover() {
        return isDiscover;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    /**
     * Loads the lecture with its course from the local store and pages to it. A lecture not
     * stored yet is fetched first; its LectureUpdatedEvent loads again.
     */
    public void refresh() {
        // Drops a call while a load is running, so several events arriving together start only one
        // load.
        if (loading) {
            return;
        }
        loading = true;
        new SafeAsyncTask<Lecture>(this) {
            @Override
            protected Lecture onSafeRun() throws Throwable {
                Lecture lecture = lectureModel.getLecture(lectureId);
                if (lecture != null && lecture.getCourse() != null) {
                    // Reads the curriculum here, off the main thread.
                    lecture.getCourse().getCurriculum();
                }
                return lecture;
            }

            @Override
            protected void onSafeResult(Lecture lecture) {
                // Cleared before acting, so the reload after a fetch is not dropped by the guard.
                loading = false;
                if (lecture == null || lecture.getCourse() == null) {
                    // A lecture or course missing from the store starts a fetch instead. The
                    // reload comes from the LectureUpdatedEvent or CurriculumUpdatedEvent handler.
                    // Nothing retries if no such event arrives.
                    jobExecuter.addJob(new GetLectureJob(lectureId));
                    return;
                }
                showLecture(lecture);
            }

            // A failed load only clears the flag. The pager stays empty until an update event
            // reloads it.
            @Override
            protected void onSafeThrowable(Throwable t) {
                loading = false;
            }
        }.execute();
    }

    private void showLecture(Lecture lecture) {
        adapter = new LectureActivityAdapter(this, lecture, isDiscover);
        viewPager.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            Lecture item = adapter.getLectureItem(i);
            // The id is a boxed Long, checked for null before it is unboxed against lectureId. If
            // no page matches, the pager stays on its first page.
            if (item != null && item.getId() != null && item.getId() == lectureId) {
                viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    public void goNextLecture() {
        // Does nothing before the first load or on the last page.
        if (adapter != null && viewPager.getCurrentItem() + 1 < adapter.getCount()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Full screen is landscape with no action bar; leaving it returns to the sensor's choice.
     */
    public void toggleFullscreen() {
        boolean fullScreen = playerHelper.toggleFullScreen();
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fullScreen) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    /**
     * A video lecture keeps its position and releases its player before the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (adapter != null && adapter.getPrimaryLectureFragment() instanceof VideoLectureFragment) {
            ((VideoLectureFragment) adapter.getPrimaryLectureFragment()).onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only on a real finish, not a configuration change. A player that is still playing is
        // left running.
        if (isFinishing() && playerHelper != null && !playerHelper.isPlaying()) {
            playerHelper.cleanUpPlayer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackgroundPauseEvent event) {
        // Positions reported for other lectures are ignored.
        if (event.getLectureId() == lectureId) {
            playerHelper.setPlaybackPosition(event.getCurrentPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureCompletedEvent event) {
        supportInvalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedLectureChangedEvent event) {
        // Keeps lectureId on the current page, so saved state and a later reload reopen it.
        if (adapter != null && adapter.getCurrentLecture() != null) {
            lectureId = adapter.getCurrentLecture().getId();
        }
    }

    /**
     * A bookmark of another lecture of this course pages to that lecture; the fragment seeks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookmarkSelectedEvent event) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Lecture item = adapter.getLectureItem(i);
            if (item != null && item.getId() != null && item.getId() == event.getLectureId()) {
                lectureId = item.getId();
                viewPager.setCurrentItem(i, true);
                return;
            }
        }
    }

    /**
     * A lecture fragment going to the background hands its video to the audio service.
     */
    @Subscribe
    public void onEvent(ExoplayerServiceEvent event) {
        if (!event.isSourceBackground()) {
            UdemyExoplayerService.start(this, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChromecastEvent event) {
        supportInvalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedbackUpdatedEvent event) {
        supportInvalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        // Fragments of lectures that are not available offline are recreated for the new state.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoteUpdatedEvent event) {
        supportInvalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent event) {
        // Reloads only while nothing is shown and only for this lecture. Updates to a lecture
        // already paged never rebuild the adapter.
        if (adapter == null && event.lecture != null && event.lecture.getId() != null
                && event.lecture.getId() == lectureId) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CurriculumUpdatedEvent event) {
        // While nothing is shown, any curriculum update retries the load.
        if (adapter == null) {
            refresh();
        }
    }
}
