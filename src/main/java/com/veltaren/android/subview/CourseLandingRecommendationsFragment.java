package com.veltaren.android.subview;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.adapter.RecommendationsCoursesRecyclerAdapter;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.GetRecommededCoursesEvent;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.GetRecommendedCoursesJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows recommended courses as a list on phones and a grid on tablets, and hides itself when there
 * is nothing to show or the device is offline.
 */
public class CourseLandingRecommendationsFragment extends BaseCLPInternalFragment {
    private static final String KEY_REC_COURSES_URL = "KEY_REC_COURSES_URL";


    @Bind(R.id.recommendationUnitCarousel)
    public RecyclerView courseCardCarousel;

    @Bind(R.id.progressBar)
    public ProgressBar progressBar;

    @Bind(R.id.recommendations_root)
    public RelativeLayout rootLayout;


    @Bind(R.id.recommendation_title)
    TextView titleView;

    private RecommendationsCoursesRecyclerAdapter recommendationsAdapter;

    private List<Course> courses;

    private String recommendationsUrl;

    @Inject CourseModel courseModel;
    private List<Long> recommendedCourseIds;


    @Inject JobExecuter jobExecuter;
    boolean itemDecorationAdded = false;
    int gridColumnCount;

    public static CourseLandingRecommendationsFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_REC_COURSES_URL, url);
        CourseLandingRecommendationsFragment fragment = new CourseLandingRecommendationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores ids saved by onSaveInstanceState; a missing key leaves recommendedCourseIds
        // null.
        if (savedInstanceState != null) {
            String courseIdsString =
                savedInstanceState.getString("recommended_course_ids");
            if (courseIdsString != null) {
                recommendedCourseIds = Utils.parseLongList(courseIdsString);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, R.layout.course_landing_recommendations, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes whatever joinLongList returns for the current list, which may still be null if
        // nothing was restored.
        outState.putString("recommended_course_ids", Utils.joinLongList(recommendedCourseIds));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        setFragmentTag("recommendations");
        super.viewCreated(view, savedInstanceState);
        // Injection runs here, so injected fields are still null in onCreate and onCreateView.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // Defaults to an empty URL when the argument is absent.
        recommendationsUrl = getArguments().getString(KEY_REC_COURSES_URL, "");
        if (!application.isTablet()) {
            useLinearLayoutManager();
        } else {
            useGridLayoutManager();
        }
        // Skips the fetch when courses were already loaded, for example when the view is recreated
        // while the fragment instance stays.
        itemDecorationAdded = false;
        if (courses == null) {
            fetchCourses();
        } else {
            renderCourses();
        }
        titleView.setVisibility(View.GONE);

    }

    private void useLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        courseCardCarousel.setLayoutManager(linearLayoutManager);
    }

    private void useGridLayoutManager() {
        // The column count is read from resources on each call, so onConfigurationChanged picks up
        // the value for the new orientation.
        gridColumnCount = getResources().getInteger(R.integer.num_feature_column);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), gridColumnCount);
        courseCardCarousel.setLayoutManager(gridLayoutManager);
    }

    private void fetchCourses() {
        User user = application.getLoggedInUser();
        if (user != null) {
            jobExecuter.addJob(new GetRecommendedCoursesJob(user.getId(), Locale.getDefault().getLanguage(), 12));
        }
    }

    /**
     * The job stores the recommended courses; they are read back off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GetRecommededCoursesEvent event) {
        recommendedCourseIds = event.getCourseIdList();
        ThreadHelper.runInBackground(() -> {
            final List<Course> loaded = new ArrayList<>();
            for (Long id : event.getCourseIdList()) {
                Course course = courseModel.getCourse(id);
                if (course != null) {
                    loaded.add(course);
                }
            }
            ThreadHelper.executeOnMainThread(() -> {
                courses = loaded;
                if (getView() != null) {
                    renderCourses();
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        getView().setVisibility(View.VISIBLE);
        // With data already shown, going online only refreshes the items.
        if (application.isOnline() && (recommendationsAdapter != null && recommendationsAdapter.getItemCount() > 0)) {
            recommendationsAdapter.notifyDataSetChanged();
        } else if (recommendationsAdapter == null || recommendationsAdapter.getItemCount() == 0) {
            if (!application.isOnline()) {
                getView().setVisibility(View.GONE);
            } else {
                fetchCourses();
            }
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets switch layout manager, so grid columns follow the new orientation.
        if (application.isTablet()) {
            useGridLayoutManager();
        }
    }

    private void renderCourses() {
        // Empty or null results hide the whole section instead of showing an empty list.
        if(courses != null && !courses.isEmpty()) {
            rootLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            recommendationsAdapter = new RecommendationsCoursesRecyclerAdapter((BaseActivity) getActivity(), courses, courseCardCarousel);
            courseCardCarousel.setAdapter(recommendationsAdapter);

            if(!application.isTablet()) {
                // The flag keeps repeated renders from stacking decorations, since each
                // addItemDecoration call adds another one.
                if(!itemDecorationAdded) {
                    itemDecorationAdded = true;
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
                    courseCardCarousel.addItemDecoration(dividerItemDecoration);
                }
            } else {
                if(!itemDecorationAdded) {
                    itemDecorationAdded = true;
                    courseCardCarousel.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                            super.onDraw(c, parent, state);
                        }

                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int position = parent.getChildPosition(view);
                            int offset = (int) getResources().getDimension(R.dimen.recommendation_grid_spacing_offset);
                            // Fixed in raw pixels, not a dimension resource, so it does not scale
                            // with screen density.
                            int topOffset = 10; //10 pixel
                            int spanCount = gridColumnCount;
                            // The first and last cells of the first row get outer padding on one
                            // side only; other cells use their column index.
                            if (position == 0) {
                                outRect.set(offset, topOffset, 0, offset);
                            } else if (position == gridColumnCount -1) {
                                outRect.set(0, topOffset, offset, offset);
                            } else {
                                // Turns the adapter position into a column index, e.g. position 7
                                // with 3 columns gives column 1.
                                position = position % gridColumnCount;
                                Utils.CardMargin cardView = Utils.getCardMargin(spanCount, position, offset);
                                outRect.set(cardView.left, topOffset, cardView.right, offset);
                            }
                        }
                    });
                }
                // Minimum height is one item plus spacing, so the grid keeps room for a row.
                courseCardCarousel.setMinimumHeight(recommendationsAdapter.getItemHeight() + (int) getResources().getDimension(R.dimen.post_enrollment_grid_spacing_offset));
            }
        } else {
            rootLayout.setVisibility(View.GONE);
        }
    }

}
