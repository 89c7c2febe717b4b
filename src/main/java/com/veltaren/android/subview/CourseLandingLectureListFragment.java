package com.veltaren.android.subview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.LectureListAdapter;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CurriculumUpdatedEvent;
import com.veltaren.android.job.GetPublicCurriculumJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.ListViewPositionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Shows a course curriculum in one of two modes: a short preview list built into curriculumHolder,
 * or the full scrollable list opened through the see-all button (isSeeAllPressed true).
 */
public class CourseLandingLectureListFragment extends BaseCLPInternalFragment {
    private StickyListHeadersListView lectureListView;
    private LectureListAdapter lectureListAdapter;

    private ProgressBar progressBar;
    private ProgressBar paginationProgressBar;
    private TextView headerTitleView;
    private TextView headerContentTitleView;
    private TextView curriculumTitleView;
    private LinearLayout curriculumHolder;
    private LinearLayout curriculumHolderForTablet;
    private TextView noConnectionView;
    private RelativeLayout headerView;
    private List<Lecture> lectures;

    @Inject CourseModel courseModel;
    @Inject EventBus eventBus;
    @Inject JobExecuter jobExecuter;
    @Inject UdemyApplication udemyApplication;

    private long courseId;

    ListViewPositionHelper listViewPositionHelper;

    /**
     * Builds the fragment arguments. It also records a curriculum-view analytics event, so each
     * call counts as one view even if the bundle is never used.
     */
    public static Bundle createArgs(Long courseId, boolean isSeeAllPressed) {
        final Bundle result = new Bundle();
        result.putLong("courseId", courseId);
        result.putBoolean("isSeeAllPressed", isSeeAllPressed);
        CourseAnalytics.getInstance().viewCourseCurriculum(courseId);
        return result;
    }

    /**
     * The event bus calls this on the main thread. Only updates for this fragment's course reload
     * from the database, and they force a refresh so the 20-item trim in showCourse does not
     * apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CurriculumUpdatedEvent event) {
        if (event.courseId == courseId) {
            new LoadFromDbTask(true).execute();
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public void viewCreated(View view, Bundle savedInstanceState) {
        setFragmentTag("curriculum");
        super.viewCreated(view, savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        courseId = getArguments().getLong("courseId", 0);
        isSeeAllPressed = getArguments().getBoolean("isSeeAllPressed");
        lectureListView = (StickyListHeadersListView) view.findViewById(R.id.lectureListView);
        paginationProgressBar = (ProgressBar) view.findViewById(R.id.paginationProgressBar);
        curriculumTitleView = (TextView) view.findViewById(R.id.course_landing_curriculum);
        // The position helper is created only once and only for the full list, so a reused
        // fragment keeps its saved scroll state.
        if (isSeeAllPressed && listViewPositionHelper == null) {
            listViewPositionHelper = new ListViewPositionHelper(this,
                    ((StickyListHeadersListView) getView().findViewById(R.id.lectureListView)).getWrappedList(),
                    "CourseLandingLectureList", savedInstanceState);
        }
        curriculumHolder = (LinearLayout) view.findViewById(R.id.curriculumHolder);
        lectureListView.setVisibility(View.GONE);
        if (udemyApplication.isTablet()) {
            curriculumHolderForTablet = (LinearLayout) view.findViewById(R.id.curriculumHolderForTablet);
        }

        seeAllButton = (Button) view.findViewById(R.id.see_all_button);

        // The tablet header layout is used only for the preview on tablets. The full list always
        // uses the phone header.
        if (udemyApplication.isTablet() && !isSeeAllPressed) {
            headerView = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.course_landing_lecture_list_header_tablet,
                null, false);
        } else {
            headerView = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.course_landing_lecture_list_header,
                null, false);
        }
        
        headerTitleView = (TextView) headerView.findViewById(R.id.lectureListHeaderTitleView);
        // headerContentTitleView exists only in the tablet preview header and stays null
        // otherwise. Every later use checks it for null.
        if (udemyApplication.isTablet() && !isSeeAllPressed) {
            headerContentTitleView = (TextView) headerView.findViewById(R.id.lectureListHeaderContentTitleView);
        }
        seeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new full-list fragment for the same course on the back stack.
                // commitAllowingStateLoss lets the click go through even after the activity has
                // saved its state.
                final CourseLandingLectureListFragment courseLandingLectureListFragment = new CourseLandingLectureListFragment();
                courseLandingLectureListFragment.setArguments(CourseLandingLectureListFragment.createArgs(courseId, true));
                final FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                t.replace(R.id.activity_course_landing_container, courseLandingLectureListFragment, "courseLandingLectureListFragment");
                t.addToBackStack("courseLandingLectureListFragment");
                t.commitAllowingStateLoss();
            }
        });

        if (isSeeAllPressed) {
            showSeeAllLayout();
        }
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        noConnectionView = (TextView) view.findViewById(R.id.lecture_list_no_connection);
        // The cached curriculum is shown first, then a network job is queued. Its completion
        // arrives as a CurriculumUpdatedEvent.
        loadCurriculumFromDb();
        // Outside test C the job always asks for the full curriculum. Under test C the preview
        // asks for the shorter form.
        if (LeanplumVariables.enableCourseLandingTestC) {
            jobExecuter.addJob(new GetPublicCurriculumJob(courseId, isSeeAllPressed));
        } else {
            jobExecuter.addJob(new GetPublicCurriculumJob(courseId, true));
        }

    }

    /**
     * Switches the view to full-list mode: it shows the list, hides the preview holder and button,
     * and pins an offline bar to the bottom of the list's parent.
     */
    private void showSeeAllLayout() {
        lectureListView.setVisibility(View.VISIBLE);
        seeAllButton.setVisibility(View.GONE);
        curriculumHolder.setVisibility(View.GONE);
        // The header goes inside the list on phones and on the full list.
        if (!udemyApplication.isTablet() || isSeeAllPressed) {
            lectureListView.addHeaderView(headerView);
        }
        lectureListView.requestLayout();
        OfflineNotificationBarView offlineNotificationBarView = new OfflineNotificationBarView(getActivity());
        if(udemyApplication.haveNetworkConnection()) {
            offlineNotificationBarView.setVisibility(View.GONE);
        }
        // Converts 48dp to pixels. For example, at density 2.0 the bar is 96 pixels tall.
        int height = (int) (48 * getActivity().getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, ViewGroup.LayoutParams.FILL_PARENT);
        ((ViewGroup)lectureListView.getParent()).addView(offlineNotificationBarView, layoutParams);
        lectureListView.getParent().requestLayout();
        injectEnrollContainer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This is read before viewCreated sets it from the arguments, so it holds the field's
        // current value rather than the argument.
        if (UdemyApplication.getInstance().isTablet() && !isSeeAllPressed) {
            return inflate(inflater, R.layout.course_landing_lecture_list_tablet, container,false);
        } else {
            return inflate(inflater, R.layout.course_landing_lecture_list, container, false);
        }
    }

    /**
     * Loads the course from the database off the main thread and renders its curriculum. Errors
     * are dropped, so a failed load leaves the progress bar showing.
     */
    class LoadFromDbTask extends SafeAsyncTask<Course> {

        boolean forceRefresh = false;

        public LoadFromDbTask() {
            super(CourseLandingLectureListFragment.this);
        }

        public LoadFromDbTask(boolean forceRefresh) {
            super(CourseLandingLectureListFragment.this);
            this.forceRefresh = forceRefresh;
        }

        @Override
        protected Course onSafeRun() throws Throwable {
            return loadCourse();
        }

        protected Course loadCourse() throws Throwable {
            final Course course = courseModel.getCourse(courseId);
            if (course != null) {
                course.cacheViewData();
            }
            return course;
        }

        @Override
        protected void onSafeThrowable(Throwable throwable) {

        }

        @Override
        protected void onSafeResult(@Nullable Course course) {
            showCourse(course);
        }

        /**
         * A null course changes nothing. The literal text "null" in contentInfo is treated the
         * same as blank, so the shorter lecture-count header is used.
         */
        protected void showCourse(@Nullable Course course) {
            if (course != null) {
                if (StringUtils.isNotBlank(course.getContentInfo()) && !course.getContentInfo().equalsIgnoreCase("null")) {
                    if (udemyApplication.isTablet() && !isSeeAllPressed && LeanplumVariables.enableCourseLandingTestC) {
                        headerTitleView.setText(getString(R.string.course_landing_lecture_list_header2, course.getNumLectures()));
                        if (headerContentTitleView != null) {
                            headerContentTitleView.setText(getString(R.string.course_landing_lecture_list_header_tablet, course.getContentInfo()));
                        }
                    } else {
                        headerTitleView.setText(getString(R.string.course_landing_lecture_list_header, course.getNumLectures(),
                            course.getContentInfo()));
                    }

                } else {
                    headerTitleView.setText(getString(R.string.course_landing_lecture_list_header2, course.getNumLectures()));
                    if (udemyApplication.isTablet()  && headerContentTitleView != null) {
                        headerContentTitleView.setVisibility(View.GONE);
                    }
                }

                List<Lecture> curriculum = course.getCurriculum();
                // In the full list, a cached curriculum of exactly 20 items from the initial load
                // is replaced with an empty list. The full list then waits for the forced refresh
                // instead of showing a partial list.
                if (isSeeAllPressed && !forceRefresh && curriculum != null && curriculum.size() == 20) {
                    curriculum = new ArrayList<>();
                }
                render(curriculum);
            }

        }
    }

    public void loadCurriculumFromDb() {
        new LoadFromDbTask().execute();
    }

    /**
     * Has no effect once the view is gone. When offline, the see-all button is disabled, and an
     * empty or null list shows the no-connection message instead of rows.
     */
    public void render(List<Lecture> lectures) {
        if (getView() == null) {
            return;
        }

        if (!udemyApplication.haveNetworkConnection()) {
            if (seeAllButton != null) {
                seeAllButton.setEnabled(false);
                seeAllButton.setTextColor(getResources().getColor(R.color.light_grey));
            }
            if (lectures == null || lectures.size() == 0) {
                progressBar.setVisibility(View.GONE);
                noConnectionView.setVisibility(View.VISIBLE);
                return;
            }
        }
        noConnectionView.setVisibility(View.GONE);
        this.lectures = lectures;

        if (LeanplumVariables.enableCourseLandingTestC && !isSeeAllPressed) {
            renderLandingTestCList();
        } else {
            // The scroll position is saved before the adapter is replaced and applied afterwards,
            // so a refresh keeps the user's place.
            if (listViewPositionHelper != null) {
                listViewPositionHelper.saveState(false);
            }
            lectureListAdapter = new LectureListAdapter((BaseActivity)getActivity(), lectures, lectureListView, true);
            lectureListView.setAdapter(lectureListAdapter);
            lectureListView.setOnItemClickListener(lectureListAdapter);
            if (listViewPositionHelper != null) {
                listViewPositionHelper.applyState();
            }
        }

        // The spinner is hidden only when there is more than one item. A list with one or zero
        // items keeps it visible.
        if (this.lectures.size() > 1) {
            progressBar.setVisibility(View.GONE);
        }
        if (curriculumTitleView != null) {
            curriculumTitleView.setVisibility(View.GONE);
        }
        lectureListView.requestLayout();
        lectureListView.getParent().requestLayout();
    }

    /**
     * Builds the preview by adding up to the row count of adapter views directly into
     * curriculumHolder. The header moves into the tablet side column or to the top of the holder,
     * so it is first detached from any existing parent.
     */
    private void renderLandingTestCList() {
        int lectureCount = LeanplumVariables.getLandingTestCLectureListRowCount();
        // The adapter gets at most getLandingTestCLectureListRowCount items. For example, 5 rows
        // with 3 lectures gives subList(0, 3).
        lectureListAdapter = new LectureListAdapter((BaseActivity)getActivity(), lectures.subList(0,  LeanplumVariables.getLandingTestCLectureListRowCount()
                > lectures.size() ? lectures.size() : LeanplumVariables.getLandingTestCLectureListRowCount()), null, true);
        curriculumHolder.removeAllViews();
        if (udemyApplication.isTablet()) {
            int sideMarginWidth = (int) getActivity().getResources().getDimension(R.dimen.course_landing_image_width_no_padding);
            LinearLayout.LayoutParams outerParams = new LinearLayout.LayoutParams( sideMarginWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            if (headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            curriculumHolderForTablet.addView(headerView, 0, outerParams);
            curriculumHolderForTablet.requestLayout();
        } else {
            if (headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            curriculumHolder.addView(headerView);
        }

        // The loop starts by scanning at most the list size or row count, whichever is smaller.
        // Each position whose view is null extends the scan by one, up to the list size, so
        // skipped positions do not use up preview rows.
        int listSize = Math.min(lectures.size(), lectureCount);
        for (int i = 0, addedRows = 0; i < listSize && addedRows < lectureCount; i++) {
            View view;
            if (lectures.get(i).isTypeChapter()) {
                 view = lectureListAdapter.getHeaderView(i, null, null);
            } else {
                view = lectureListAdapter.getView(i, null, null);
            }

            if (view == null && listSize < lectures.size()) {
                ++listSize;
            } else if (view != null){
                ++addedRows;
                view.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams outerParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                curriculumHolder.addView(view, outerParams);
                final int position = i;
                final String title = lectures.get(i).getTitle();
                final Context context = getActivity();
                // A click opens the item through the adapter. If the first line of the title is
                // ellipsized, the full title is also shown in a toast.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lectureListAdapter.onItemClick(null, v, position, 0);
                        if (v instanceof RelativeLayout) {
                            View firstChild = ((RelativeLayout) v).getChildAt(0);
                            if (firstChild instanceof TextView) {
                                TextView childText = (TextView) firstChild;
                                if (childText.getLayout() != null && childText.getLayout().getEllipsisCount(0) > 0) {
                                    Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
            }
            // This runs on every loop pass. The button is re-enabled only when the network is
            // available.
            seeAllButton.setVisibility(View.VISIBLE);
            if(udemyApplication.haveNetworkConnection()) {
                seeAllButton.setEnabled(true);
                seeAllButton.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
            }
        }
        lectureListView.setAdapter(lectureListAdapter);
        lectureListView.setOnItemClickListener(lectureListAdapter);
        curriculumHolder.requestLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listViewPositionHelper != null) {
            listViewPositionHelper.capturePosition();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent e) {
        loadCurriculumFromDb();
    }
}
