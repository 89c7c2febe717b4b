package com.veltaren.android.subview;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.LectureListAdapter;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.ChapterUpdatedEvent;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CourseProgressUpdatedEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.LectureMarkedAsCompleteEvent;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.IAdapterLifecycle;
import com.veltaren.android.util.ListViewPositionHelper;
import com.veltaren.android.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Shows a course's curriculum with a header for continuing the course and reloads when course,
 * chapter, progress or connectivity events arrive.
 */
public class LectureListFragment extends BaseFragment implements IAdapterLifecycle {

    @Inject
    UdemyApplication application;
    @Inject
    CourseModel courseModel;
    @Inject
    EventBus eventBus;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    SecurePreferences securePreferences;

    HintPulsingOverlay hintOverlay;

    ListViewPositionHelper positionHelper;
    private long courseId;
    private StickyListHeadersListView listView;
    private LectureListAdapter adapter;
    private List<Lecture> lectures;
    private ProgressBar progressBar;
    private Course course;

    private FloatingActionButton continueFab;

    private boolean navigating;

    private boolean initialized = false;

    /**
     * Also logs a curriculum-tab view to analytics each time arguments are built.
     */
    public static Bundle createArgs(Long courseId) {
        Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        UdemyApplication.getInstance().sendToAnalytics(
                "View course card curriculum tab",
                Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY,
                new SimpleNameValuePair("Course Id", String.valueOf(courseId)));
        return args;
    }

    public static LectureListFragment create(long courseId) {
        LectureListFragment fragment = new LectureListFragment();
        fragment.setArguments(createArgs(courseId));
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        if (event.courseId == courseId) {
            refresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChapterUpdatedEvent event) {
        if (event.getCourseId() == courseId) {
            refresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssetDownloadEvent event) {
        // Events whose asset has no lecture still reach the adapter, which then gets a null
        // lecture.
        if (event.getAsset().getLecture() == null || event.getAsset().getLecture().getCourseId() == courseId) {
            if (adapter != null) {
                adapter.updateDownloadProgress(event.getAsset().getLecture());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseProgressUpdatedEvent event) {
        if (event.getCourseId() == courseId && adapter != null) {
            refresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureMarkedAsCompleteEvent event) {
        // The adapter is set together with lectures in render, so a non-empty list implies an
        // adapter exists.
        if (lectures != null) {
            int numLectures = lectures.size();
            if (numLectures > 0) {

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        refresh();
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // Defaults to 0 when no course id argument was given.
        courseId = getArguments().getLong("courseId", 0);
        if (positionHelper == null) {
            positionHelper = new ListViewPositionHelper(this,
                    ((StickyListHeadersListView) getView().findViewById(R.id.lectureListView)).getWrappedList(),
                    "LectureListFragmentList", savedInstanceState);
        }
        continueFab = (FloatingActionButton) view.findViewById(R.id.continueFab);
        if (continueFab != null) {
            continueFab.setOnClickListener(continueClickListener);
        }
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.lecture_list, container, false);
    }

    public void refresh() {
        new RefreshTask().execute();
    }

    public void refresh(boolean showRefreshMessage) {
        new RefreshTask(showRefreshMessage).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigating = false;
        if(listView != null) {
            listView.setClickable(true);
        }


        // While offline, reloads on every resume so only downloaded content is reflected.
        if(!application.haveNetworkConnection()) {
            refresh();
        }
    }


    public void hideHintPulsingOverlay() {
        if (hintOverlay != null) {
            hintOverlay.hide();
        }
    }

    /**
     * Does nothing once the fragment's view is gone, so a late load result is dropped.
     */
    public void render(Course course, List<Lecture> lectures, boolean showEmptyResultMessage) {
        View view = getView();
        if (view != null) {
            this.lectures = lectures;
            this.course = course;
            // Saves the list scroll position before the adapter is replaced and restores it after,
            // keeping the user's place across refreshes.
            positionHelper.saveState(false);
            listView = (StickyListHeadersListView) view.findViewById(R.id.lectureListView);

            // The old adapter is unregistered before a new one is built so the event bus never
            // holds two adapters for this list.
            unregisterAdapterToEventListener();

            adapter = new LectureListAdapter((BaseActivity) getActivity(), lectures, listView);
            registerAdapterToEventListener();

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(adapter);
            positionHelper.applyState();
            updateNextLectureView(view);


            // The spinner stays for exactly one lecture, and for an empty list unless the course
            // reports none and a message was asked for.
            if (this.lectures.size() > 1) {
                progressBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else if (this.lectures.size() == 0 && this.course != null && this.course.getNumLectures() == 0 && showEmptyResultMessage) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.no_lectures, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void registerAdapterToEventListener() {
        if (adapter != null && !eventBus.isRegistered(adapter)) {
            eventBus.register(adapter);
        }
    }

    @Override
    public void unregisterAdapterToEventListener() {
        if (adapter != null && eventBus.isRegistered(adapter)) {
            eventBus.unregister(adapter);
        }
    }

    /**
     * Offline, only downloaded lectures can be continued; if none exist a dialog explains and
     * nothing opens.
     */
    private View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (course != null) {
                Lecture nextLecture = null;
                if (!course.isCourseCompleted()) {
                    if (application.haveNetworkConnection()) {
                        nextLecture = course.getFirstNonCompletedLecture();
                    } else {
                        nextLecture = course.getFirstDownloadedNonCompletedLecture();
                        if (nextLecture == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(getActivity().getString(R.string.information))
                                    .setMessage(getActivity().getString(R.string.no_offline_content_available_lecture))
                                    .setPositiveButton(R.string.ok, null)
                                    .show();
                            return;
                        }
                    }
                } else {
                    nextLecture = course.getNextLecture();
                }

                if (nextLecture != null) {
                    openLecture(nextLecture);
                }
            }
        }
    };

    /**
     * Fills the next lecture header with the course progress and the lecture to continue from.
     */
    private void updateNextLectureView(View currentView) {
        if (course != null) {
            Lecture nextLecture;
            // Offline picks the first downloaded incomplete lecture, falling back to the normal
            // next lecture when none is downloaded.
            if (!application.haveNetworkConnection() && course.getFirstDownloadedNonCompletedLecture() != null) {
                nextLecture = course.getFirstDownloadedNonCompletedLecture();
            } else {
                nextLecture = course.getNextLecture();
            }

            if (currentView != null) {
                TextView nextLectureTitle = (TextView) currentView.findViewById(R.id.lectureListNextLectureTitle);
                nextLectureTitle.setSelected(true); // Starts the marquee.
                View nextLectureProgressView = currentView.findViewById(R.id.lectureListNextLectureProgress);
                View nextLectureProgressNoneView = currentView.findViewById(R.id.lectureListNextLectureProgressNone);
                RelativeLayout nextLectureView = (RelativeLayout) currentView.findViewById(R.id.lectureListNextLectureView);

                navigating = false;
                if(listView != null) {
                    listView.setClickable(true);
                }

                int progress = 0;
                if (course.getProgress() != null) {
                    progress = course.getProgress();
                }
                // A completed course always shows full progress whatever the stored value.
                if (course.isCourseCompleted()) {
                    progress = 100;
                }

                // Set title text
                nextLectureTitle.setVisibility(View.VISIBLE);
                // Branch order matters: progress between 1 and 99 with no next lecture falls
                // through to the loading text.
                if (progress < 100 && nextLecture != null) {
                    nextLectureTitle.setText(currentView.getResources().getString(R.string.continue_from) + " " + nextLecture.getTitle());
                } else if (progress == 0 && nextLecture == null){
                    nextLectureTitle.setVisibility(View.GONE);
                } else if (progress == 100) {
                    nextLectureTitle.setText(currentView.getResources().getString(R.string.course_completed));
                } else {
                    nextLectureTitle.setText(currentView.getResources().getString(R.string.loading));
                }

                // Set click listener
                if (nextLecture != null && progress < 100) {
                    nextLectureView.setOnClickListener(continueClickListener);
                } else {
                    nextLectureView.setOnClickListener(null);
                }

                if (continueFab != null) {
                    continueFab.setVisibility(View.VISIBLE);
                }

                // Adjust progress bar
                LinearLayout.LayoutParams progressBarParams = (LinearLayout.LayoutParams) nextLectureProgressView.getLayoutParams();
                // The two weights always sum to 100, so the filled part takes progress percent of
                // the bar's width.
                progressBarParams.weight = progress;
                nextLectureProgressView.setLayoutParams(progressBarParams);

                progressBarParams = (LinearLayout.LayoutParams) nextLectureProgressNoneView.getLayoutParams();
                progressBarParams.weight = 100 - progress;
                nextLectureProgressNoneView.setLayoutParams(progressBarParams);
            }
        } else {
            // Assumes a non-null view here, unlike the branch above which checks it.
            RelativeLayout nextLectureView = (RelativeLayout) currentView.findViewById(R.id.lectureListNextLectureView);
            nextLectureView.setVisibility(View.GONE);
            if (continueFab != null) {
                continueFab.setVisibility(View.GONE);
            }
        }
    }

    private void openLecture(Lecture lecture) {
        // Uses non-short-circuit &, so lectures.size() is evaluated even when lectures is null.
        // Opens nothing for one lecture or fewer, or while a navigation is already pending.
        if (lectures != null & lectures.size() > 1 & !navigating) {
            if (lecture != null) {
                listView.setClickable(false);
                // Blocks repeat taps until onResume or the next header update clears the flag.
                navigating = true;

                if (lecture.getCourse() != null) {
                    application.sendToAnalytics(
                            "Click continue lecture button",
                            Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                            new SimpleNameValuePair("Course Id", String.valueOf(lecture.getCourse().getId())),
                            new SimpleNameValuePair("Lecture Id", String.valueOf(lecture.getId())));
                } else {
                    application.sendToAnalytics(
                            "Click continue lecture button",
                            Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
                }

                eventBus.post(new LectureSelectedEvent(lecture.getId()));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (positionHelper != null) {
            positionHelper.destroy();
        }
    }

    class RefreshTask extends SafeAsyncTask {
        boolean showRefreshMessage = false;

        @Override
        protected void onSafeResult(Object result) {
            HashMap<Course, List<Lecture>> data = (HashMap) result;
            renderResult(data);
        }

        @Override
        protected Object onSafeRun() throws Throwable {
            return loadCourseData();
        }

        @Override
        protected void onSafeThrowable(Throwable throwable) {

        }

        public RefreshTask() {
            super(LectureListFragment.this);
        }

        public RefreshTask(boolean showRefreshMessage) {
            super(LectureListFragment.this);
            this.showRefreshMessage = showRefreshMessage;
        }

        /**
         * A single lecture that matches the course's next lecture produces an empty list; a single
         * lecture that does not match produces an empty map, so render gets no course.
         */
        protected HashMap<Course, List<Lecture>> loadCourseData() throws Throwable {
            Course course = courseModel.getCourse(courseId);
            course.cacheViewData();
            List<Lecture> lectures = course.getCurriculum();
            HashMap<Course, List<Lecture>> hashMap = new HashMap<>();
            if (lectures.size() == 1) {
                if (course.getNextLecture().getId().equals(lectures.get(0).getId())) {
                    course.getNextLecture().cacheViewData();
                    hashMap.put(course, new ArrayList<Lecture>());
                }
            } else if (lectures.size() == 0) {
                hashMap.put(course, new ArrayList<Lecture>());
            } else {
                // Only lecture-type items get their view data cached up front.
                List<Lecture> autoLoadedLectures = course.getCurriculum();
                for (Lecture lecture : autoLoadedLectures) {
                    // Cache view data for lecture items only
                    if (lecture.isTypeLecture()) {
                        lecture.cacheViewData();
                    }
                }
                hashMap.put(course, autoLoadedLectures);
            }
            return hashMap;
        }

        protected void renderResult(HashMap<Course, List<Lecture>> results) {
            if (results != null) {
                Course course = null;
                List<Lecture> lectures = new ArrayList<>();
                // The map holds at most one entry, so this picks that course and its lectures; an
                // empty map renders a null course with an empty list.
                for (Course key : results.keySet()) {
                    course = key;
                    lectures = results.get(key);
                }
                render(course, lectures, showRefreshMessage);
            }

        }

    }

}
