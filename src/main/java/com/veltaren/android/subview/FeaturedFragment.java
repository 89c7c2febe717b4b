package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.LifecycleProvider;
import com.veltaren.android.activity.PersistViewFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.CoursesViewHolder;
import com.veltaren.android.adapter.FeaturedAdapter;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CourseCategoriesUpdatedEvent;
import com.veltaren.android.event.CourseSelectedEvent;
import com.veltaren.android.event.DiscoverStructureUpdatedEvent;
import com.veltaren.android.event.DiscoverUnitsUpdatedEvent;
import com.veltaren.android.event.DiscoveryCoursesUpdatedEvent;
import com.veltaren.android.event.GetFilteredCoursesEvent;
import com.veltaren.android.event.LeanplumSyncCompleteEvent;
import com.veltaren.android.event.MyCoursesUpdatedEvent;
import com.veltaren.android.event.WishlistUpdatedEvent;
import com.veltaren.android.interfaces.MainActivityFragment;
import com.veltaren.android.job.GetDiscoverCoursesJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen of featured rows, a category list and an optional my-courses row; rows are refreshed
 * from event-bus events delivered on the main thread.
 */
public class FeaturedFragment extends PersistViewFragment implements MainActivityFragment {

    public static final int MY_COURSES_MINIMUM = 2;

    public static final int PREVIEW_SIZE = 6;

    public static final int FEATURE_SPACING = 128;

    /**
     * Static, so fetched row courses outlive the fragment instance. Key 0 holds the on-sale
     * preview and -1 holds the my-courses row; other keys are row ids from featured rows.
     */
    public static HashMap<Long, List<Course>> unitCoursesMap = new HashMap<>();

    @Inject
    JobExecuter jobExecuter;

    @Inject
    CourseModel courseModel;

    @Inject
    CourseCategoryModel courseCategoryModel;

    @Inject
    UdemyApplication application;

    @Inject
    EventBus eventBus;

    @Bind(R.id.featured_recycler_view)
    protected RecyclerView featuredRecyclerView;

    List<FeaturedRow> featuredRows;
    List<CourseCategory> courseCategories;

    @Bind(R.id.discoverNoInternetConnection)
    protected TextView noInternetConnectionTextView;

    @Bind(R.id.progressBar)
    protected ProgressBar progressBar;

    @Inject
    protected SecurePreferences securePreferences;

    /**
     * Cached views keyed by int position.
     */
    SparseArray<View> cachedViews = new SparseArray<>();

    @Override
    protected void viewCreated(View createdView, Bundle bundle) {
        ButterKnife.bind(this, createdView);
        // Binding runs before injection, so the injected fields are not yet set while views are
        // being bound.
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        // The on-sale preview is fetched only when neither the preview (key 0) nor the my-courses
        // row (key -1) is cached yet, which avoids a second request after the view is recreated.
        if (!unitCoursesMap.containsKey(new Long(0)) && !unitCoursesMap.containsKey(-1L)) {
            jobExecuter.addJob(new GetDiscoverCoursesJob(LeanplumVariables.onSaleChannelId, null, 1, PREVIEW_SIZE));
        }

        // With no network no job will finish, so the spinner is hidden at once instead of spinning
        // with no end.
        if(!application.haveNetworkConnection()) {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override public int getPersistLayoutId() {
        return R.layout.featured_fragment;
    }

    @Override public void onResume() {
        super.onResume();
        refreshFeaturedRows();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        // Retries the preview fetch when connectivity returns, but only if the map is still empty.
        // The inner check then always passes, because an empty map holds neither key.
        if (application.haveNetworkConnection() && (unitCoursesMap == null || unitCoursesMap.size() == 0)) {
            if (!unitCoursesMap.containsKey(new Long(0)) && !unitCoursesMap.containsKey(-1L)) {
                jobExecuter.addJob(new GetDiscoverCoursesJob(LeanplumVariables.onSaleChannelId, null, 1, PREVIEW_SIZE));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeanplumSyncCompleteEvent event) {
        refreshFeaturedRows();
    }

    private void refreshFeaturedRows() {
        // Wishlist rows are reloaded only once an adapter exists, because the results are shown
        // through it.
        if(featuredRecyclerView != null && featuredRecyclerView.getAdapter() != null) {
            if(featuredRows != null) {
                addWishlistRowJobs();
            }
        }

        if(featuredRows != null && featuredRows.size() > 0) {
            for(FeaturedRow featuredRow : featuredRows) {
                // Calls the static list refresh once for every row with cached courses, so three
                // cached rows cause three calls.
                if(unitCoursesMap.containsKey(featuredRow.getId()) && featuredRecyclerView != null && featuredRecyclerView.getAdapter() != null) {
                    CoursesViewHolder.updateRecyclerLists();
                }
            }
        }

        loadMyCoursesRow();

        render();
    }

    /**
     * Reads the row list from Utils on every call, replacing any list set by events. Also fetches
     * categories on first use and shows the list.
     */
    public void render() {
        // Render featuredRows
        featuredRows = Utils.getFeaturedRows(application);
        if(featuredRows == null) {
            featuredRows = new ArrayList<>();
        }
        setMainAdapter();

        // Render categoriesList
        if(courseCategories == null) {
            new GetCourseCategoriesTask(this).execute();
        } else {
            renderCategoriesList();
        }

        featuredRecyclerView.setVisibility(View.VISIBLE);
        // Called whenever data arrives, so the spinner is hidden even when the row list is empty.
        progressBar.setVisibility(View.GONE);

        setupABTestUI();
    }

    protected void setMainAdapter() {
        // The adapter and layout manager are built only once. Later calls reuse the adapter with
        // the new list, which keeps the scroll position.
        if(featuredRecyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            featuredRecyclerView.setLayoutManager(layoutManager);

            FeaturedAdapter featuredAdapter = new FeaturedAdapter(featuredRows, getBaseActivity());

            featuredRecyclerView.setAdapter(featuredAdapter);
        } else {
            FeaturedAdapter courseAdapter = (FeaturedAdapter) featuredRecyclerView.getAdapter();
            courseAdapter.setFeaturedRowList(featuredRows);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        // Clearing hasView before the superclass runs appears intended to rebuild the persisted
        // view for the new configuration.
        hasView = false;
        super.onConfigurationChanged(newConfig);
        render();
    }

    private void addWishlistRowJobs() {
        for(FeaturedRow featuredRow : featuredRows) {
            long unitId = featuredRow.getId();
            String featuredRowContext = featuredRow.getContext();

            // The "wishlist" context is matched ignoring case; rows with a blank or null context
            // are skipped.
            if (StringUtils.isNotBlank(featuredRowContext) && featuredRowContext.equalsIgnoreCase("wishlist")) {
                jobExecuter.addJob(new GetDiscoverCoursesJob(unitId, 1, PREVIEW_SIZE));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WishlistUpdatedEvent event) {
        addWishlistRowJobs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseSelectedEvent event) {
        if(event.getCourse() != null) {
            // Offline, a course opens only if it has offline content; otherwise a no-internet
            // dialog is shown.
            if(!application.haveNetworkConnection() && event.getCourse() != null && !event.getCourse().hasOfflineContent()) {
                AlertUtils.showNoInternetDialog(getActivity());
            } else {
                BaseActivity.openCourse(getActivity(), event.getCourse());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverStructureUpdatedEvent event) {
        featuredRows = event.getDiscoverUnitList();
        refreshFeaturedRows();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoveryCoursesUpdatedEvent event) {
        updateCourseListForUnitId(event.getUnitId(), Arrays.asList(event.getCourseIds()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetFilteredCoursesEvent event) {
        // Only the first page of the on-sale channel at preview size counts as the featured
        // preview; other filtered-course requests on the bus are ignored.
        if(event.getChannelId().longValue() == LeanplumVariables.onSaleChannelId && event.getPage() == 1 && event.getPageSize() == PREVIEW_SIZE) {
            // The on-sale preview is shown as unit 0.
            updateCourseListForUnitId(0L, event.getCourseIdList());
        }
    }

    /**
     * Negative ids, such as -1 for my-courses, skip the per-unit list refresh but still cause a
     * full render. A null list skips the refresh and still renders.
     */
    protected void updateCourseListForUnitId(long unitId, List<Long> courseIds) {
        if (courseIds != null) {
            if (unitId >= 0 && featuredRecyclerView != null && featuredRecyclerView.getAdapter() != null) {
                CoursesViewHolder.updateRecyclerListWithUnitId(unitId);
            }
        }
        render();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseCategoriesUpdatedEvent event) {
        // Only the top-level category list (parent 0) triggers a reload.
        if(event.getParentCategoryId() == 0) {
            new GetCourseCategoriesTask(this).execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverUnitsUpdatedEvent event) {
        // Replaces the row list without rendering; the new rows appear on the next render.
        featuredRows = Utils.getFeaturedRows(application);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyCoursesUpdatedEvent event) {
        loadMyCoursesRow();
    }

    /**
     * Loads course categories off the main thread. Results arrive through the lifecycle provider
     * passed to SafeAsyncTask.
     */
    class GetCourseCategoriesTask extends SafeAsyncTask {

        private GetCourseCategoriesTask(LifecycleProvider lifecycleProvider) {
            super(lifecycleProvider);
        }

        @Override protected Object onSafeRun() throws Throwable {
            return fetchCourseCategories();
        }

        protected List<CourseCategory> fetchCourseCategories() throws Throwable {
            return courseCategoryModel.getCourseCategories();
        }

        @SuppressWarnings("unchecked")
        @Override protected void onSafeResult(Object result) {
            applyCourseCategories((List<CourseCategory>) result);
        }


        /**
         * Failures are ignored, which leaves the category list unchanged.
         */
        @Override protected void onSafeThrowable(Throwable e) {

        }

        protected void applyCourseCategories(List<CourseCategory> courseCategories) {
            // An empty result keeps any category list already shown instead of clearing it.
            if(courseCategories.size() > 0) {
                FeaturedFragment.this.courseCategories = courseCategories;
                renderCategoriesList();
            }
        }
    }

    @Override public String getFragmentTitle(Context context) {
        return getString(R.string.featured);
    }

    @Override public boolean isSearchEnabled() {
        return true;
    }

    @Override public boolean isInSearchMode() {
        return false;
    }

    @Override public boolean isDrawerEnabled() {
        return true;
    }

    @Override public boolean expandAppBar() {
        return true;
    }

    protected void renderCategoriesList() {
        if(featuredRecyclerView != null) {
            FeaturedAdapter featuredAdapter = (FeaturedAdapter) featuredRecyclerView.getAdapter();
            if(featuredAdapter != null) {
                featuredAdapter.setCourseCategoryList(FeaturedFragment.this.courseCategories);
            }
        }
    }

    private void loadMyCoursesRow() {
        // The my-courses row is fetched only when the Leanplum flag enables it.
        if(LeanplumVariables.isMyCoursesFeaturedRowEnabled()) {
            new GetMyCourses(this).execute();
        }
    }

    class GetMyCourses extends SafeAsyncTask {

        private GetMyCourses(LifecycleProvider lifecycleProvider) {
            super(lifecycleProvider);
        }

        @Override protected Object onSafeRun() throws Throwable {
            return fetchMyCourses();
        }

        protected List<Course> fetchMyCourses() throws Throwable {
            // Fetches up to PREVIEW_SIZE (6) courses starting at offset 0.
            return courseModel.getMyCourses(PREVIEW_SIZE, 0);
        }

        @SuppressWarnings("unchecked")
        @Override protected void onSafeResult(Object result) {
            applyMyCourses((List<Course>) result);
        }

        @Override protected void onSafeThrowable(Throwable e) {
        }

        protected void applyMyCourses(List<Course> courses) {
            // The row needs more than MY_COURSES_MINIMUM courses: with a minimum of 2, it shows
            // for 3 to 6 courses and is removed for 0 to 2.
            if(courses != null && courses.size() > MY_COURSES_MINIMUM) {
                unitCoursesMap.put(-1L, courses);
            } else {
                unitCoursesMap.remove(-1L);
            }
            // The empty non-null list with id -1 forces a render without a per-unit refresh.
            updateCourseListForUnitId(-1L, new ArrayList<Long>());
        }
    }
}
