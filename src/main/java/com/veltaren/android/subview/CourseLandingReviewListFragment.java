package com.veltaren.android.subview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.ReviewListAdapter;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.ReviewModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Review;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.ReviewsUpdatedEvent;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.UpdateReviewsJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.ListViewPositionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment to show a paginated/simple list of Reviews for a course.
 */
public class CourseLandingReviewListFragment extends BaseCLPInternalFragment implements AbsListView.OnScrollListener
{
    /**
     * Static, so a value set by one instance carries over to every other instance of this
     * fragment; onViewCreated resets it to 3 each time.
     */
    private static int visibleReviewCount = 4;
    /**
     * Also static; recomputed in onViewCreated as visibleReviewCount - 1, so "See All" shows once
     * there are more reviews than that.
     */
    private static int seeAllThreshold = 3;

    @Bind(R.id.reviewListView) InfiniteListView infiniteListView;
    @Inject JobExecuter jobExecuter;
    @Inject CourseModel courseModel;
    @Inject ReviewModel reviewModel;
    @Inject UdemyApplication application;
    @Bind(R.id.reviewListZeroState) TextView noReviewsTextView; // displayed when Course object has no Reviews
    @Bind(R.id.progressBar) ProgressBar progressBar;
    @Bind(R.id.reviewListContainer) LinearLayout reviewListContainer;
    @Bind(R.id.reviewListHolderForTablet) LinearLayout reviewListHolderForTablet;
    ListViewPositionHelper positionHelper;
    private ViewGroup.LayoutParams headerLayoutParams;
    /**
     * Header view on top of the list, shows the course rating and the number of reviews.
     */
    private LinearLayout headerView;
    private ReviewListAdapter reviewAdapter;
    private TextView headerStarsTextView;
    private RatingBar ratingBar;
    private TextView headerTitleView;
    private View footerView;
    private List<Long> reviewIds;
    /**
     * Set to Integer.MAX_VALUE until a ReviewsUpdatedEvent reports the real count, so the
     * page-limit check in loadNextReviews never stops the first request.
     */
    private int totalItems;
    /**
     * Pages of 15 reviews loaded so far; it is compared against the list view's own page counter
     * to tell a reload from a request for more.
     */
    private int currentPage;
    private Long courseId;
    private boolean reviewsLoading;

    /**
     * Create arguments Bundle for this fragment
     *
     * @param courseId
     * @param isSeeAllPressed
     */
    public static Bundle createArguments(Long courseId, boolean isSeeAllPressed) {
        // The analytics call below fires every time arguments are built, which includes each tap
        // on "See All".
        Bundle arguments = new Bundle();

        // Bundle.putLong takes a primitive, so a null courseId throws here when it is unboxed.
        arguments.putLong("courseId", courseId);
        arguments.putBoolean("isSeeAllPressed", isSeeAllPressed);

        DiscoverAnalytics.getInstance().trackReviewsOpened(courseId);

        return arguments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.review_list, container, false);
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        setFragmentTag("review_list");
        super.onViewCreated(v, savedInstanceState);
        // Injection must run before anything below reads application, jobExecuter or the models.
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        ButterKnife.bind(this, v);

        // Fetch course ID from arguments bundle
        courseId = getArguments().getLong("courseId");
        isSeeAllPressed = getArguments().getBoolean("isSeeAllPressed");

        // Number of reviews shown inline before "See All"
        visibleReviewCount = 3;
        seeAllThreshold = visibleReviewCount - 1;

        // Initialize footer view to be show in infinite list view
        footerView = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
            R.layout.infinite_list_footer_view, null, false);
        infiniteListView.setOnScrollListener(this);
        infiniteListView.setOnItemClickListener(null);
        currentPage = 0;
        // Acts as "no limit" until the first update event; see the currentPage * 15 check in
        // loadNextReviews.
        totalItems = Integer.MAX_VALUE; // unknown until the first update event arrives
        infiniteListView.setCurrentPage(0);
        reviewIds = new ArrayList<>();

        // The helper is kept if it already exists, but init still runs so it picks up this
        // savedInstanceState.
        if (positionHelper == null) {
            positionHelper = new ListViewPositionHelper(infiniteListView, CourseLandingReviewListFragment.class.getSimpleName(),
                savedInstanceState);
        }
        positionHelper.restorePosition(savedInstanceState);

        // mutually exclusive UI, setup different layouts for phones and tablets
        if (application.isTablet()) {
            this.seeAllButton = (Button)v.findViewById(R.id.see_all_button);
            seeAllButtonHolder.setVisibility(View.VISIBLE);
            if (isSeeAllPressed) {
                // In see-all mode the tablet uses the phone header, because the header sits inside
                // the list and not in the side holder.
                headerView = (LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.review_list_header, null, false);
            }
            else {
                headerView = (LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.review_list_header_tablet, null, false);
            }
        }
        else {
            this.seeAllButton = (Button)v.findViewById(R.id.see_all_button_for_phone);
            seeAllButtonHolder.setVisibility(View.GONE);
            headerView = (LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.review_list_header, null, false);
        }
        ratingBar = (RatingBar)headerView.findViewById(R.id.reviewHeaderRatingBar);
        headerStarsTextView = (TextView)headerView.findViewById(R.id.reviewHeaderNumberOfStars);
        headerTitleView = (TextView)headerView.findViewById(R.id.reviewHeaderTitleView);

        seeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the full review list in see-all mode

                CourseLandingReviewListFragment fragment = new CourseLandingReviewListFragment();
                Bundle arguments = createArguments(courseId, true);
                fragment.setArguments(arguments);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.activity_course_landing_container, fragment, "courseLandingReviewListFragment");
                transaction.addToBackStack("courseLandingReviewListFragment");
                transaction.commit();
            }
        });

        // The header must go either into the list or into the container before data arrives, so
        // that binding it does not move it.
        if (isSeeAllPressed) {
            setupInfiniteList();
        }
        else {
            placeHeaderView();
        }

        // This entry point can be used in two ways; now fetch the first batch of reviews accordingly
        loadNextReviews();
    }

    /**
     * Place the blank header view in its container, so that it is in the same position
     * before and after its data is bound.
     */
    private void placeHeaderView() {
        // Clears earlier header and review rows, so calling this again from showReviews does not
        // stack duplicates.
        reviewListContainer.removeAllViews();

        // A view can have only one parent; addView throws if the header is still attached from an
        // earlier pass.
        if (headerView.getParent() != null) {
            ((ViewGroup)headerView.getParent()).removeView(headerView);
        }

        if (application.isTablet()) {
            // On tablets the header width matches the course image, and it is inserted at index 0
            // so it stays above the other children.
            int headerWidth = (int)getActivity().getResources().getDimension(R.dimen.course_landing_image_width_no_padding);
            headerLayoutParams = new LinearLayout.LayoutParams(headerWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            reviewListHolderForTablet.addView(headerView, 0, headerLayoutParams);
            reviewListHolderForTablet.requestLayout();
            headerView.requestLayout();
        }
        else {
            // Add header view to list container
            reviewListContainer.addView(headerView);

            // Pad the progress bar so it does not overlap the header on phones
            progressBar.setPadding(0, (int)getResources().getDimension(R.dimen.clp_progress_padding), 0, 0);
        }
    }

    private void setupInfiniteList() {
        infiniteListView.setVisibility(View.VISIBLE);
        reviewListContainer.setVisibility(View.GONE);

        if (seeAllButton != null) {
            seeAllButton.setVisibility(View.GONE);
        }

        // Add header view to list
        infiniteListView.addHeaderView(headerView);
        infiniteListView.requestLayout();

        // For example, at density 2.0 this gives px = 2 and minHeight = 96 pixels. The params
        // built here are never attached to a view.
        float px = 1 * getActivity().getResources().getDisplayMetrics().density;
        int minHeight = (int)(48 * px); // 48dp
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        infiniteListView.getParent().requestLayout();
    }

    /**
     * Request the next reviews for this course.
     * <p/>
     * See-all loads a paginated list of 15 reviews per page for the ListView, whereas
     * the regular mode loads only the first few reviews shown inline.
     */
    private void loadNextReviews() {
        if (isSeeAllPressed) {
            // Offline in see-all mode: on later pages only the loading footer is removed, so rows
            // already shown stay; with nothing loaded, the list and spinner are hidden.
            if (!application.isOnline() && progressBar != null) {
                if (currentPage > 0 && infiniteListView != null && footerView != null) {
                    infiniteListView.removeFooterView(footerView);
                }
                else if (infiniteListView != null) {
                    infiniteListView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
                return;
            }
            else if (infiniteListView.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        // The list's page differs from ours: reload the stored reviews instead of requesting more
        if (application.isOnline() && currentPage != infiniteListView.getCurrentPage()) {
            new GetReviewsForCourseTask(this).execute();
            return;
        }

        // Keep track of current page
        currentPage = infiniteListView.getCurrentPage();
        // Stops paging once every reported review is covered. For example, 2 pages * 15 = 30 >= 28
        // total means nothing more is requested.
        if (currentPage * 15 >= totalItems) {
            return;
        }
        else if (application.isOnline()) {
            currentPage++;
        }

        if (!isSeeAllPressed) {
            if (!application.isOnline() && seeAllButton != null) {
                seeAllButton.setEnabled(false);
                seeAllButton.setTextColor(getResources().getColor(R.color.light_grey));
            }

            // Inline mode always asks for page 1 with visibleReviewCount items, however far
            // currentPage has advanced.
            jobExecuter.addJob(new UpdateReviewsJob(courseId, 1, visibleReviewCount));
        }
        else {
            jobExecuter.addJob(new UpdateReviewsJob(courseId, currentPage, 15));
        }

        // The loading footer appears only for paged requests. showInfiniteReviews removes it when
        // results arrive.
        if (currentPage >= 1) {
            infiniteListView.addFooterView(footerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bind header info
        new GetCourseForHeaderViewTask(this).execute();

        // Reloads reviews after returning to this screen if a load was in flight or reviews were
        // already shown.
        if (reviewsLoading || (reviewIds != null && reviewIds.size() > 0)) {
            new GetReviewsForCourseTask(this).execute();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        positionHelper.capturePosition();
    }

    /*
     * Show the first reviews inline below the header
     */
    @SuppressWarnings("deprecation")
    private void showReviews(List<Review> reviews) {
        // The adapter is used only to build row views and is cleared below, so each call starts
        // from the new list.
        if (reviewAdapter == null) {
            reviewAdapter = new ReviewListAdapter((BaseActivity)getActivity(), reviews);
        }

        placeHeaderView();

        // Add the first visibleReviewCount items of reviews from adapter to container
        for (int i = 0; i < reviewAdapter.getCount() && i < visibleReviewCount; i++) {
            // Get view
            View reviewItemView = reviewAdapter.getView(i, null, null);
            reviewItemView.setVisibility(View.VISIBLE);
            reviewItemView.setBackgroundResource(R.drawable.btn_trans);

            // Add view
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            reviewListContainer.addView(reviewItemView, params);

            // i never exceeds visibleReviewCount inside the loop, so the loop condition alone sets
            // the limit.
            if (visibleReviewCount < i) {
                break;
            }
        }

        progressBar.setVisibility(View.GONE);

        // Force a new layout of the container
        reviewListContainer.requestLayout();
        // Dropping the adapter makes the next showReviews call build one from fresh data instead
        // of reusing stale reviews.
        reviewAdapter = null;

        // Display "See All" option
        if (reviews != null && reviews.size() > seeAllThreshold && seeAllButton != null) {
            seeAllButton.setVisibility(View.VISIBLE);

            // Restore button status when online
            if (application.isOnline()) {
                seeAllButton.setEnabled(true);
                seeAllButton.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
            }
        }

        noReviewsTextView.setVisibility(View.GONE);
        if (reviews == null || reviews.size() == 0) {
            noReviewsTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // reviewIds is filled only from saved state, so this is empty unless ids were restored
        // earlier.
        long[] reviewIdsArray = new long[reviewIds.size()];
        for (int j = 0; j < reviewIds.size(); j++) {
            reviewIdsArray[j] = reviewIds.get(j);
        }
        state.putLongArray("reviewIds", reviewIdsArray);
        // The list view's page is saved, not the field, so restore sees the last page actually
        // shown.
        state.putInt("currentPage", infiniteListView.getCurrentPage());
        state.putInt("totalItems", totalItems);
        state.putLong("courseId", courseId);
        positionHelper.savePosition(state);
        super.onSaveInstanceState(state);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            courseId = savedInstanceState.getLong("courseId");
            // The key read here is "courseIds", while onSaveInstanceState writes "reviewIds".
            long[] reviewCourseIds = savedInstanceState.getLongArray("courseIds");
            reviewIds = new ArrayList<>();

            if (reviewCourseIds != null && reviewCourseIds.length > 0) {
                for (int i = 0; i < reviewCourseIds.length; i++) {
                    reviewIds.add(new Long(reviewCourseIds[i]));
                }
            }

            currentPage = savedInstanceState.getInt("currentPage");
            // getInt returns 0 if the key is missing, which makes the currentPage * 15 >=
            // totalItems check stop all paging.
            totalItems = savedInstanceState.getInt("totalItems");
            if (reviewIds.size() > 0) {
                new GetReviewsForCourseTask(this).execute();
            }
        }
        positionHelper.restorePosition(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReviewsUpdatedEvent event) {
        // equals is called on the event's id, so it must not be null; events for other courses are
        // ignored.
        if (event.getCourseId().equals(courseId)) {
            // Reported total used to stop paging once all pages are loaded.
            totalItems = event.getReviewCount();
            new GetReviewsForCourseTask(this).execute();
        }
    }

    private void showInfiniteReviews(List<Review> list) {

        if (list != null && list.size() > 0) {
            // Number of pages of 15 already loaded, rounded up
            currentPage = list.size() / 15;
            if (list.size() % 15 != 0) {
                currentPage++;
            }

            if (reviewAdapter == null) {
                reviewAdapter = new ReviewListAdapter((BaseActivity)getActivity(), list, infiniteListView);
            }
            else if (list.size() > reviewAdapter.getCount()) {
                // The model returns the full stored list each time, so only the reviews beyond
                // those already in the adapter are added.
                reviewAdapter.addReviews(list.subList(reviewAdapter.getCount(), list.size()));
            }
            infiniteListView.setAdapter(reviewAdapter);

            // Show the list again, it may have been hidden while offline
            infiniteListView.setVisibility(View.VISIBLE);
            infiniteListView.setCurrentPage(currentPage);
            progressBar.setVisibility(View.GONE);
            infiniteListView.removeFooterView(footerView);
            positionHelper.applyPosition();
        }
        else {
            noReviewsTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Do nothing if the ListView is never initialized with its adapter
        //
        if (infiniteListView.getAdapter() == null) {
            return;
        }
        else if (infiniteListView.getAdapter().getCount() == 0) {
            return;
        }
        else if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
            loadNextReviews();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        if (application.isOnline()) {
            loadNextReviews();
        }
    }

    /**
     * Reads the stored reviews off the main thread and shows them in whichever mode is active.
     */
    class GetReviewsForCourseTask extends SafeAsyncTask {

        private GetReviewsForCourseTask(CourseLandingReviewListFragment owner) {
            super(owner);
            reviewsLoading = true;
        }

        @Override
        protected Object onSafeRun() throws Throwable {
            return fetchReviews();
        }

        @Override
        protected void onSafeResult(Object result) {
            List<Review> reviews = (List<Review>)result;
            applyReviews(reviews);
        }

        @Override
        protected void onSafeThrowable(Throwable error) {

        }

        protected List<Review> fetchReviews() throws Throwable {
            Course course = courseModel.getCourse(courseId);
            if (course != null) {
                List<Review> reviews = reviewModel.getReviewsForCourse(course);
                for (Review review : reviews) {
                    // Row display data is prepared here, on the worker thread, so the adapter does
                    // not do that work on the main thread.
                    review.cacheViewData();
                }
                return reviews;
            }
            else {
                // A course not yet stored yields an empty list, which shows the zero-reviews text.
                return new ArrayList<>();
            }
        }

        protected void applyReviews(List<Review> reviews) {
            reviewsLoading = false;

            if (isSeeAllPressed) {
                showInfiniteReviews(reviews);
            }
            else {
                showReviews(reviews);
            }
        }

    }

    class GetCourseForHeaderViewTask extends SafeAsyncTask {

        private GetCourseForHeaderViewTask(CourseLandingReviewListFragment owner) {
            super(owner);
        }

        @Override
        protected Object onSafeRun() throws Throwable {
            return fetchCourse();
        }

        @Override
        protected void onSafeThrowable(Throwable error) {

        }

        @Override
        protected void onSafeResult(Object result) {
            Course course = (Course)result;
            bindCourseHeader(course);
        }

        protected Course fetchCourse() throws Throwable {
            return courseModel.getCourse(courseId);
        }

        protected void bindCourseHeader(Course course) {
            // Bind data to UI
            if (course != null && course.getRating() != null) {
                ratingBar.setRating(course.getRating());
                // The quantity is the rating rounded for choosing the plural form; the unrounded
                // value is what gets formatted.
                headerStarsTextView.setText(getResources().getQuantityString(R.plurals.num_of_total_review_stars,
                    Math.round(course.getRating()), course.getRating().doubleValue()));
            }
            else {
                ratingBar.setRating(0);
            }
            ratingBar.setIsIndicator(true);
            ratingBar.setStepSize(.1f);

            if (course != null && course.getNumOfReviews() != null) {
                headerTitleView.setText(getResources().getQuantityString(R.plurals.num_of_total_reviews_formatted,
                    course.getNumOfReviews(), course.getNumOfReviews()));

                // With fewer than 4 reviews every one already fits inline, so "See All" is hidden.
                if (course.getNumOfReviews() < 4 && seeAllButton != null) {
                    seeAllButton.setVisibility(View.GONE);
                }
            }
            else {
                // No review count: the header shows zero and the button is disabled instead of
                // hidden.
                headerTitleView.setText(getResources().getQuantityString(R.plurals.num_of_total_reviews_formatted, 0, 0));
                if (seeAllButton != null) {
                    seeAllButton.setEnabled(false);
                    seeAllButton.setTextColor(getResources().getColor(R.color.light_grey));
                }
            }
        }
    }
}
