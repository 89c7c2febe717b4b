package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltaren.android.CourseLandingActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.LifecycleProvider;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.activity.State;
import com.veltaren.android.adapter.CourseCardAdapterBuilder;
import com.veltaren.android.adapter.FeaturedRowCoursesAdapter;
import com.veltaren.android.adapter.KeepSelectedCategoryListAdapter;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.CourseSubcategoryModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseSubcategory;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CourseCategoriesUpdatedEvent;
import com.veltaren.android.event.CoursesSetEvent;
import com.veltaren.android.event.DiscoverSubCategorySelectedEvent;
import com.veltaren.android.event.DiscoveryCoursesUpdatedEvent;
import com.veltaren.android.event.FiltersAppliedEvent;
import com.veltaren.android.event.GetFilteredCoursesEvent;
import com.veltaren.android.event.InstructorOtherCoursesCompletedEvent;
import com.veltaren.android.event.WishlistUpdatedEvent;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.interfaces.MainActivityFragment;
import com.veltaren.android.job.GetCourseCategoriesJob;
import com.veltaren.android.job.GetDiscoverCoursesJob;
import com.veltaren.android.job.GetTaughtCoursesByInstructorJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SendUnitCoursesSeenJob;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.DividerItemDecoration;
import com.veltaren.android.util.GridItemDecoration;
import com.veltaren.android.util.RecyclerViewPositionHelper;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Infinite scroll list fragment for Discover section
 */
public class DiscoverListFragment extends BaseFragment implements MainActivityFragment {

    /**
     * Lower bound in pixels passed to setMinimumHeight, so an empty or still-loading list keeps
     * some visible height.
     */
    public static final int RECYCLER_VIEW_MIN_HEIGHT = 250;

    protected static final String RECYCLER_VIEW_POSITION_HELPER_TAG = "InfiniteRecyclerViewListFragment";
    /**
     * Number of courses asked for per request. Page n covers items (n-1)*12+1 to n*12, so page 3
     * asks for items 25 to 36.
     */
    protected static final int PAGE_SIZE = 12;

    @Inject UdemyApplication     application;
    @Inject JobExecuter          jobExecuter;
    @Inject FilterHelper         filterHelper;
    @Inject CourseModel          courseModel;
    @Inject CourseSubcategoryModel courseSubcategoryModel;
    @Inject EventBus             eventBus;

    @Bind(R.id.featured_recycler_view) protected InfiniteRecyclerView infiniteRecyclerView;
    @Bind(R.id.progressBar) protected  ProgressBar                   progressBar;
    @Bind(R.id.paginationProgressBar) protected ProgressBar             paginationProgressBar;
    @Bind(R.id.discoverNoResultsFound) protected TextView               noResultsFoundTextView;
    @Bind(R.id.filter_count) protected TextView                         filterCountHeader;
    @Bind(R.id.popular_courses_title) protected TextView                popularCoursesTitle;
    @Bind(R.id.browse_subcategories) protected TextView                 browseSubcategories;
    @Bind(R.id.discoverNoInternetConnection) protected TextView         noInternetConnectionTextView;
    @Bind(R.id.filterContainer) protected ViewGroup                     portraitFilterButtonContainer;
    @Bind(R.id.discoverListLeftContainer) protected ViewGroup           landscapeLeftContainer;
    @Bind(R.id.discoverCourseSubcategoryList) protected ListView        subcategoryListViewLeft;
    @Bind(R.id.discoverSubcategoryList) protected ListView              subcategoryListViewBottom;
    @Bind(R.id.discoverCategoriesScrollView) protected ScrollView       categoriesScrollView;
    @Bind(R.id.discoverCategoryRelativeLayout) protected RelativeLayout portraitCategoriesRelativeLayout;
    @Bind(R.id.mainContainer) protected RelativeLayout                  mainContainer;
    @Bind(R.id.horizontalGridViewPlaceholderView) protected View        horizontalGridViewPlaceholderView;
    @Bind(R.id.filter_button) protected TextView                        filterButton;
    @Bind(R.id.filter_names) protected TextView                         filterNames;
    @Bind(R.id.discoverCourseSubcategoryFilterView)
    protected DiscoverListFilterView                                    landscapeSubcategoryFilterView;
    @Bind(R.id.zero_state_container) protected FrameLayout              zeroStateContainer;


    protected List<Long>             courseIds;
    protected FeaturedRowCoursesAdapter recyclerAdapter;
    private RecyclerView.LayoutManager layoutManager;
    protected RecyclerViewPositionHelper recyclerViewPositionHelper;

    protected boolean                                                 isSearch,
            isCategory,
            isSubCategory,
            isFilterApplied,
            paginated,
            isUnit,
            isWishlist,
            isCustomChannel;
    protected Long                     subCategoryId, categoryId, categoryChannelId, subCategoryChannelId, customChannelId, unitId;
    protected String                   subCategoryName, categoryName, customChannelTitle, unitTitle;
    protected int                      height = 0;
    protected int                      currentPage = 0;
    /**
     * Integer.MAX_VALUE means the server total is not known yet. It lets the paging check in
     * discoverCourseRequest pass until a real count arrives, and updateFilterHeader shows it as 0.
     */
    private int totalCount = Integer.MAX_VALUE;

    protected String analyticsTag;
    protected String           searchKey;
    private String             title;
    protected String           filterTitle;
    protected String           filterCountHeaderTitle;
    protected KeepSelectedCategoryListAdapter keepSelectedCategoryListAdapter;
    protected List<CourseSubcategory> courseSubcategories;
    protected long[]                  courseIdsArr;
    String                            searchSource;
    private DiscoverListFilterFragment                                filterFragment;

    /**
     * Every course id already scrolled into view, so each id is queued for the seen job at most
     * once per fragment view.
     */
    private Set<Long> seenCourseIds;
    /**
     * Ids seen since the last SendUnitCoursesSeenJob. sendCourseSeenJob empties this set, normally
     * on pause.
     */
    private Set<Long> pendingSeenCourseIds;

    private boolean isInstructor;
    private long instructorId;

    public static final String SEARCH_TERM = "searchTerm";

    /**
     * These decorations are static, so all instances share them. setLayoutManager always removes
     * both before adding one, so the same decoration is never attached twice.
     */
    private static Object listDivider = null;
    private static Object gridDecoration = null;


    public DiscoverListFragment() {
    }

    /**
     * If inflation or binding throws, a bare View is returned. The bound fields then stay null,
     * and viewCreated closes the activity when it finds infiniteRecyclerView null.
     */
    @Override public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
        } catch (Throwable e) {
            L.e(e);
            view = new View(container.getContext());
        }

        return view;
    }

    protected int getLayoutId() {
        return R.layout.discover_recycler_view;
    }

    /**
     * Injection must come first because the steps below use filterHelper, jobExecuter and
     * application.
     */
    @Override protected void viewCreated(View view, Bundle savedInstanceState) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        // Only the bottom subcategory list gets this listener. The left list scrolls normally.
        if (subcategoryListViewBottom != null) {
            subcategoryListViewBottom.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consume move events so the subcategory list itself does not scroll
                    return event != null && event.getAction() == MotionEvent.ACTION_MOVE;
                }
            });
        }

        // Both sets are recreated with each view, so seen tracking starts over after the view is
        // rebuilt.
        seenCourseIds = new HashSet<Long>();
        pendingSeenCourseIds = new HashSet<Long>();

        // Safety check for RecyclerView
        if (infiniteRecyclerView == null) {
            // Without the recycler view this screen cannot show anything, so the hosting activity
            // is closed instead.
            getActivity().finish();
        } else {
            infiniteRecyclerView.setMinimumHeight(RECYCLER_VIEW_MIN_HEIGHT);
            infiniteRecyclerView.setNestedScrollingEnabled(false);
            recyclerViewPositionHelper = new RecyclerViewPositionHelper(this,
                    infiniteRecyclerView,
                    RECYCLER_VIEW_POSITION_HELPER_TAG,
                    savedInstanceState);
            // Arguments must be parsed before setLayoutManager, because isCategory and the
            // orientation decide between the horizontal grid and the vertical list.
            parseArguments();
            setLayoutManager();
            setOnScrollListener(infiniteRecyclerView);
            if (savedInstanceState != null && recyclerViewPositionHelper != null) {
                recyclerViewPositionHelper.applyState();
            }
            // Syncs the view's page marker with currentPage. discoverCourseRequest only fetches
            // while the two are equal.
            infiniteRecyclerView.setCurrentPage(currentPage);
            progressBar.setVisibility(View.VISIBLE);
            courseIds = new ArrayList<>();
            // A search without a term has nothing to load, so the spinner is hidden and no filter
            // key is set.
            if (isSearch && StringUtils.isBlank(searchKey)) {
                progressBar.setVisibility(View.GONE);
            } else if (isSearch && StringUtils.isNotBlank(searchKey)) {
                filterHelper.setSearchKey(searchKey);
            } else if (isCategory) {
                setupSubcategoryListeners();
                loadCategories();
            } else if (isSubCategory) {
                filterHelper.setChannelId(subCategoryChannelId);
            } else if (isCustomChannel) {
                filterHelper.setChannelId(customChannelId);
            }
            // Ids held over from a restored state are rendered from the local model without a
            // network call.
            if (courseIdsArr != null && courseIdsArr.length > 0) {
                for (int i = 0; i < courseIdsArr.length; i++) {
                    courseIds.add(courseIdsArr[i]);
                }
                executeDiscoverCoursesTask();
            }
            // A fresh page-1 request runs only on a first creation with no ids. After recreation
            // the saved ids are used instead.
            if (savedInstanceState == null && courseIds.size() < 1) {
                currentPage = 0;
                totalCount = Integer.MAX_VALUE;
                discoverCourseRequest(infiniteRecyclerView);
            }

            // setRecommendedText is called even when searchKey is null, for example on non-search
            // screens.
            landscapeSubcategoryFilterView.setRecommendedText(searchKey);
            portraitFilterButtonContainer.bringToFront();
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        updateActivityIcons();
    }

    private void updateActivityIcons() {
        // Only instructor lists hosted in CourseLandingActivity change the toolbar icons.
        if (isInstructor && getActivity() instanceof CourseLandingActivity) {
            ((CourseLandingActivity)getActivity()).hideAllIcons();
            ((CourseLandingActivity)getActivity()).setIsOnDiscoveryList(true);
        }
    }

    /**
     * Triggers the next page once the user nears the end of the list, and collects the ids that
     * scrolled into view for the seen job.
     */
    protected void setOnScrollListener(final InfiniteRecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (recyclerView.getAdapter() != null) {
                    int itemCount = recyclerView.getAdapter().getItemCount();
                    if (itemCount != 0) {// check if recycler view is empty
                        if (view != null && view.getChildAt(0) != null) {
                            view.getChildAt(0).getTop();
                        }
                        LinearLayoutManager layoutManager = (LinearLayoutManager) DiscoverListFragment.this.layoutManager;
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // This is last minus first, so it is one less than the number of visible
                        // rows.
                        int visible = layoutManager.findLastVisibleItemPosition() - firstVisibleItem;
                        /*The listener watches for the user scrolling and checks if we are almost at the end, by lets say five items.*/
                        final int lookThreshold = 5;
                        // Counts the rows after the visible window. Example: 24 items, first
                        // visible 16, last 20: visible is 4, end is 24-16-4 = 4, and 4 < 5 asks
                        // for more. With first visible 15, end is 5 and nothing is loaded.
                        int end = itemCount - firstVisibleItem - visible;
                        boolean loadMore = end < lookThreshold;
                        if (loadMore) {
                            // May run on many scroll callbacks in a row. The page checks inside
                            // discoverCourseRequest keep this to one request per page.
                            discoverCourseRequest(recyclerView);
                        }

                        // Covers positions first up to last-1. The second bound guards against
                        // adapter positions that have no id in courseIds.
                        for (int i = firstVisibleItem; i < firstVisibleItem + visible
                                && i < courseIds.size(); ++i) {
                            Long courseId = courseIds.get(i);
                            if (!seenCourseIds.contains(courseId)) {
                                pendingSeenCourseIds.add(courseId);
                                seenCourseIds.add(courseId);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the queued ids with a tag chosen by screen type. Search comes first, then category or
     * subcategory, wishlist and instructor; anything else uses "featured".
     */
    private void sendCourseSeenJob() {
        if (!CollectionUtils.isEmpty(pendingSeenCourseIds)) {
            String analyticsTag = "featured";
            if (isSearch) {
                analyticsTag = "search";
            } else if (isCategory || isSubCategory) {
                analyticsTag = "channel";
            } else if (isWishlist) {
                analyticsTag = "wishlist";
            } else if (isInstructor) {
                analyticsTag = "instructor-taught-courses";
            }

            // The job receives its own copy of the set, because the pending set is cleared right
            // after.
            SendUnitCoursesSeenJob job = new SendUnitCoursesSeenJob(new HashSet<Long>(
                    pendingSeenCourseIds), analyticsTag);
            jobExecuter.addJob(job);
            pendingSeenCourseIds.clear();
        }
    }

    @OnClick(R.id.filterContainer)
    protected void filterButtonOnClick() {
        // Order matters. First the network check, then the aggregations check, which shows
        // "loading" while no aggregation data has arrived, and only then the dialog.
        if (!application.haveNetworkConnection()) {
            AlertUtils.showNoInternetToast(getActivity());
        } else if (isAggregationsExist()) {
            Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
        } else {
            FragmentManager fm = getBaseActivity().getSupportFragmentManager();
            // The tag lookup stops a second filter dialog from opening on a repeated tap.
            if (fm.findFragmentByTag("filter_sort") == null) {
                this.filterFragment = new DiscoverListFilterFragment();
                this.filterFragment.setSearch(isSearch);
                this.filterFragment.show(fm, "filter_sort");
            }
        }
    }

    /**
     * Returns true when the aggregation list is null or empty, that is, when filter data is still
     * missing.
     */
    protected boolean isAggregationsExist() {
        return filterHelper.getAggregationList() == null || filterHelper.getAggregationList()
                .size() < 1;
    }

    private void setupSubcategoryListeners() {
        subcategoryListViewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                onSubcategoryClicked(pos);
            }
        });
        // Both lists share one listener, so a tap in either one selects the same subcategory
        // index.
        subcategoryListViewBottom.setOnItemClickListener(subcategoryListViewLeft
                .getOnItemClickListener());
    }

    /**
     * Category screens in portrait use a horizontal single row with grid spacing. Every other case
     * uses a vertical list with dividers and the bottom padding from hamburger_padding.
     */
    protected void setLayoutManager() {
        // The decoration for the other mode is removed as well, so switching orientation never
        // leaves both decorations attached.
        if (isCategoryViewPortraitState()) {
            // Setup layout manager for horizontal scrolling
            layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            int gridPaddingId = getGridItemsPaddingId();
            if (gridDecoration == null) {
                gridDecoration = new GridItemDecoration(
                        (int) getResources().getDimension(gridPaddingId), false);
            }
            infiniteRecyclerView.removeItemDecoration((DividerItemDecoration) listDivider);
            infiniteRecyclerView.removeItemDecoration((GridItemDecoration) gridDecoration);
            infiniteRecyclerView.addItemDecoration((GridItemDecoration) gridDecoration);
            final int RECYCLER_VIEW_SIDE_MARGIN = (int) getResources().getDimension(R.dimen.recycler_view_side_margin);
            int hamburgerPaddingHalf = (int) getResources().getDimension(R.dimen.hamburger_padding) / 2;
            infiniteRecyclerView.setPadding(hamburgerPaddingHalf, 0, RECYCLER_VIEW_SIDE_MARGIN, 0);
        } else {
            // Set up the RecyclerView
            layoutManager = new LinearLayoutManager(getActivity());
            if (listDivider == null) {
                listDivider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
            }
            infiniteRecyclerView.removeItemDecoration((DividerItemDecoration) listDivider);
            infiniteRecyclerView.removeItemDecoration((GridItemDecoration) gridDecoration);
            infiniteRecyclerView.addItemDecoration((DividerItemDecoration) listDivider);
            final int RECYCLER_VIEW_SIDE_MARGIN = (int) getResources().getDimension(R.dimen.recycler_view_side_margin);
            int hamburgerPadding = (int) getResources().getDimension(R.dimen.hamburger_padding);
            infiniteRecyclerView.setPadding(RECYCLER_VIEW_SIDE_MARGIN, RECYCLER_VIEW_SIDE_MARGIN, RECYCLER_VIEW_SIDE_MARGIN, hamburgerPadding);
        }
        // Height is set before the layout manager is attached. In portrait category mode it
        // depends on the adapter's card height.
        adjustRecyclerViewHeight(infiniteRecyclerView);
        infiniteRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        infiniteRecyclerView.setLayoutManager(layoutManager);
        infiniteRecyclerView.setHasFixedSize(true);
        infiniteRecyclerView.requestLayout();
    }

    protected int getGridItemsPaddingId() {
        return R.dimen.hamburger_padding_half;
    }

    protected boolean isCategoryViewPortraitState() {
        return isCategory && getActivity() != null && isPortrait();
    }

    /**
     * index follows the order of courseSubcategories, which is also the order the adapters were
     * built from.
     */
    private void onSubcategoryClicked(int index) {
        CourseSubcategory cs = courseSubcategories.get(index);
        notifySubcategorySelected(cs.getTitle(), cs.getChannelId(), index);
        arrangeCategorySupplementaryViews();
    }

    @Override public void onResume() {
        super.onResume();
        // This covers the case where viewCreated did not create the helper. That constructor takes
        // no saved state.
        if (recyclerViewPositionHelper == null) {
            recyclerViewPositionHelper = new RecyclerViewPositionHelper(this,
                    infiniteRecyclerView,
                    RECYCLER_VIEW_POSITION_HELPER_TAG, null);
        }
        // Re-renders cached ids on every resume, so changes made elsewhere in the local model show
        // up.
        if (courseIds != null && courseIds.size() > 0) {
            executeDiscoverCoursesTask();
        }
        arrangeCategorySupplementaryViews();
        // The filter helper is shared, so the key or channel for this screen is set again before
        // the filter layout is built.
        if (isSubCategory || isSearch || isCustomChannel) {
            if (isSearch) {
                filterHelper.setSearchKey(searchKey);
            } else if (isSubCategory) {
                filterHelper.setChannelId(subCategoryChannelId);
            } else {
                filterHelper.setChannelId(customChannelId);
            }
            filterHelper.generateLayout(getBaseActivity());
        }
        updateFilterHeader();
        adjustRecyclerViewHeight(infiniteRecyclerView);
        updateActivityIcons();
    }

    @Override public void onPause() {
        super.onPause();
        // Seen ids are flushed when the fragment leaves the foreground.
        sendCourseSeenJob();
    }

    /**
     * Sets which headers, filter controls and subcategory lists are visible for the current screen
     * type and orientation. In category mode it also moves the recycler view and spinner between
     * the two containers.
     */
    protected void arrangeCategorySupplementaryViews() {
        if (isCategory) {
            filterCountHeader.setVisibility(View.GONE);
            landscapeSubcategoryFilterView.setVisibility(View.GONE);
            portraitFilterButtonContainer.setVisibility(View.GONE);
            browseSubcategories.setVisibility(View.VISIBLE);
            popularCoursesTitle.setVisibility(View.VISIBLE);
            if (isLeftContainerExist()) {
                landscapeLeftContainer.setVisibility(View.VISIBLE);
                subcategoryListViewLeft.setVisibility(View.VISIBLE);
                portraitCategoriesRelativeLayout.setVisibility(View.GONE);
            } else {
                landscapeLeftContainer.setVisibility(View.GONE);
                // This repeats the line above and has no extra effect.
                landscapeLeftContainer.setVisibility(View.GONE);
                subcategoryListViewLeft.setVisibility(View.GONE);
                // The portrait category block is only shown again when online and no "no results"
                // message is showing.
                if (application.haveNetworkConnection()
                        && noResultsFoundTextView.getVisibility() != View.VISIBLE) {
                    portraitCategoriesRelativeLayout.setVisibility(View.VISIBLE);
                }
            }
            try {
                if (isCategoryViewPortraitState()) {
                    // A view can have only one parent. Removing it from both known containers, and
                    // then from whatever parent it still has, comes before addView, which would
                    // otherwise throw.
                    mainContainer.removeView(infiniteRecyclerView);
                    mainContainer.removeView(progressBar);
                    detachRecyclerAndProgress();
                    portraitCategoriesRelativeLayout.addView(infiniteRecyclerView);
                    portraitCategoriesRelativeLayout.addView(progressBar);
                    ((RelativeLayout.LayoutParams) progressBar.getLayoutParams()).addRule(
                            RelativeLayout.BELOW,
                            popularCoursesTitle.getId());
                    ((RelativeLayout.LayoutParams) progressBar.getLayoutParams()).addRule(
                            RelativeLayout.CENTER_IN_PARENT,
                            0);
                    ((RelativeLayout.LayoutParams) infiniteRecyclerView.getLayoutParams()).addRule(
                            RelativeLayout.BELOW,
                            progressBar.getId());
                    ((RelativeLayout.LayoutParams) browseSubcategories.getLayoutParams()).addRule(
                            RelativeLayout.BELOW,
                            infiniteRecyclerView.getId());
                } else if (application.isTablet()) {
                    // On a tablet outside portrait category mode the recycler and spinner go back
                    // to the main container, where the spinner is centered and the list sits below
                    // the count header.
                    portraitCategoriesRelativeLayout.removeView(infiniteRecyclerView);
                    portraitCategoriesRelativeLayout.removeView(progressBar);
                    detachRecyclerAndProgress();
                    mainContainer.addView(infiniteRecyclerView);
                    mainContainer.addView(progressBar);
                    ((RelativeLayout.LayoutParams) progressBar.getLayoutParams()).addRule(
                            RelativeLayout.BELOW,
                            0);
                    ((RelativeLayout.LayoutParams) progressBar.getLayoutParams()).addRule(
                            RelativeLayout.CENTER_IN_PARENT,
                            -1);
                    ((RelativeLayout.LayoutParams) infiniteRecyclerView.getLayoutParams()).addRule(
                            RelativeLayout.BELOW,
                            filterCountHeader.getId());
                    ((RelativeLayout.LayoutParams) browseSubcategories.getLayoutParams()).addRule(
                            RelativeLayout.BELOW,
                            horizontalGridViewPlaceholderView.getId());
                }
                mainContainer.requestLayout();
                portraitCategoriesRelativeLayout.requestLayout();
                categoriesScrollView.requestLayout();
            } catch (Throwable e) {
                // IllegalStateException is swallowed without logging; other errors are logged. Any
                // failure here leaves the views where they were.
                if (!(e instanceof IllegalStateException)) {
                    L.e(e);
                }
            }
        } else if (isSubCategory || isSearch || isCustomChannel) {
            portraitCategoriesRelativeLayout.setVisibility(View.GONE);
            subcategoryListViewLeft.setVisibility(View.GONE);
            if (isLeftContainerExist()) {
                landscapeLeftContainer.setVisibility(View.VISIBLE);
                filterCountHeader.setText(filterCountHeaderTitle);
                filterButton.setText(filterTitle);
                landscapeSubcategoryFilterView.setVisibility(View.VISIBLE);
                portraitFilterButtonContainer.setVisibility(View.GONE);
                // The count header is only made visible when totalCount is positive. MAX_VALUE,
                // meaning not yet known, also counts as positive.
                if (totalCount > 0) {
                    filterCountHeader.setVisibility(View.VISIBLE);
                }
            } else {
                portraitFilterButtonContainer.setVisibility(View.VISIBLE);
                landscapeLeftContainer.setVisibility(View.GONE);
                landscapeSubcategoryFilterView.setVisibility(View.GONE);
                filterCountHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Detaches both views from whatever parent they currently have, including one not referenced
     * here.
     */
    private void detachRecyclerAndProgress() {
        if (progressBar.getParent() != null) {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
        }
        if (infiniteRecyclerView.getParent() != null) {
            ((ViewGroup) infiniteRecyclerView.getParent()).removeView(infiniteRecyclerView);
        }
    }

    /**
     * Without arguments only searchKey and categoryName are cleared. All other fields keep their
     * current values.
     */
    protected void parseArguments() {
        if (getArguments() == null) {
            searchKey = null;
            categoryName = null;
            return;
        }
        title = getArguments().getString("title");
        searchKey = getArguments().getString(SEARCH_TERM);
        searchSource = getArguments().getString("searchSource");
        categoryName = getArguments().getString("categoryName");
        subCategoryName = getArguments().getString("subCategoryName");
        unitTitle = getArguments().getString("unitTitle");
        // getLong returns 0 when a key is missing, so an absent id shows up as 0, not null.
        categoryId = getArguments().getLong("categoryId");
        subCategoryId = getArguments().getLong("subCategoryId", 0L);
        subCategoryChannelId = getArguments().getLong("subCategoryChannelId", 0);
        categoryChannelId = getArguments().getLong("categoryChannelId", 0);
        unitId = getArguments().getLong("unitId");
        customChannelId = getArguments().getLong("customChannelId", 0);
        customChannelTitle = getArguments().getString("customChannelTitle", null);
        isCustomChannel = getArguments().getBoolean("isCustomChannel", false);
        isWishlist = getArguments().getBoolean("isWishlist", false);
        isSearch = getArguments().getBoolean("isSearch", false);
        isUnit = getArguments().getBoolean("isUnit", false);
        isCategory = getArguments().getBoolean("isCategory", false);
        isSubCategory = getArguments().getBoolean("isSubCategory", false);
        paginated = getArguments().getBoolean("paginated", false);
        analyticsTag = getArguments().getString("analyticsTag", null);

        // The key is read exactly as "isIntructor" and must match the name used by whoever builds
        // the arguments.
        isInstructor = getArguments().getBoolean("isIntructor", false);
        instructorId = getArguments().getLong("instructorId");
    }

    /**
     * Shows the offline or loading state, and then asks for the next page if paging allows it.
     */
    protected void discoverCourseRequest(final InfiniteRecyclerView recyclerView) {
        noInternetConnectionTextView.setVisibility(View.GONE);
        if (!application.haveNetworkConnection()) {
            noResultsFoundTextView.setVisibility(View.GONE);
            noInternetConnectionTextView.setVisibility(View.VISIBLE);
            // When offline with nothing loaded, all content is hidden. A page counter of 1 is put
            // back to 0 so the first page is asked for again on reconnect.
            if (currentPage == 0 || courseIds.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                portraitCategoriesRelativeLayout.setVisibility(View.GONE);
                noResultsFoundTextView.setVisibility(View.GONE);
                if (currentPage == 1) {
                    currentPage = 0;
                }
            } else {
                noInternetConnectionTextView.setVisibility(View.GONE);
                if (recyclerView != null) {
                    removeListFooter();
                    progressBar.setVisibility(View.GONE);
                }
            }
        } else {
            // Coming back online while the offline message is still showing switches to the "no
            // results" text.
            if (noInternetConnectionTextView.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
                noResultsFoundTextView.setVisibility(View.VISIBLE);
            } else if (currentPage == 0 || courseIds.size() == 0) {
                progressBar.setVisibility(View.VISIBLE);
                noResultsFoundTextView.setVisibility(View.GONE);
            }
            if (isCategoryViewPortraitState()) {
                portraitCategoriesRelativeLayout.setVisibility(View.VISIBLE);
            }
            noInternetConnectionTextView.setVisibility(View.GONE);
            // A search without a term never fetches.
            if (!isSearch || StringUtils.isNotBlank(searchKey)) {
                // Stops duplicate requests. currentPage moves ahead below, and only render()
                // brings the view's page back in line, so no new page is requested until the
                // previous one has rendered.
                if (currentPage == recyclerView.getCurrentPage()) {
                    // Arguments are read again here, which also resets state flags such as
                    // searchKey from the Bundle. search() writes the new term into the arguments
                    // first so it survives this.
                    parseArguments();

                    // Non-paginated screens fetch only page 1. Paginated ones stop once the loaded
                    // pages reach the total. Example with total 30: pages 1, 2 and 3 are fetched
                    // (0, 12 and 24 ≤ 30); after page 3, 36 > 30 stops it.
                    if ((currentPage <= 0 || paginated)
                            && (!paginated || currentPage * PAGE_SIZE <= totalCount)) {
                        currentPage++;

                        getDiscoverCoursesJob();

                        // The footer spinner itself only appears from page 2 on (see
                        // addListFooter).
                        if (currentPage > 0 && paginated && !isCategoryViewPortraitState()) {
                            addListFooter();
                        }
                    }
                }
            }
        }
    }

    /**
     * The subcategory check stands alone. A subcategory screen also goes through the else-if
     * chain, where a matching flag such as isCustomChannel can queue a second job. Each job is
     * tied to this fragment until it is destroyed.
     */
    public void getDiscoverCoursesJob() {
        if (isSubCategory) {
            jobExecuter.addJob(new GetDiscoverCoursesJob(subCategoryChannelId,
                    filterHelper.getParameters(),
                    currentPage,
                    PAGE_SIZE).bindTo(this, State.destroyed));
        }
        if (isCustomChannel) {
            jobExecuter.addJob(new GetDiscoverCoursesJob(customChannelId,
                    filterHelper.getParameters(),
                    currentPage,
                    PAGE_SIZE).bindTo(this, State.destroyed));
        } else if (isUnit) {
            jobExecuter.addJob(new GetDiscoverCoursesJob(unitId, currentPage, PAGE_SIZE).bindTo(
                    this,
                    State.destroyed));
        } else if (isWishlist) {
            jobExecuter.addJob(new GetDiscoverCoursesJob(currentPage, PAGE_SIZE).bindTo(
                    this,
                    State.destroyed));
        } else if (isSearch) {
            jobExecuter.addJob(new GetDiscoverCoursesJob(searchKey,
                    searchSource,
                    filterHelper.getParameters(),
                    currentPage,
                    PAGE_SIZE).bindTo(this, State.destroyed));
        } else if (isCategory) {
            jobExecuter.addJob(new GetDiscoverCoursesJob(categoryChannelId,
                    new HashMap<>(),
                    currentPage,
                    PAGE_SIZE).bindTo(this, State.destroyed));
        } else if (isInstructor) {
            jobExecuter.addJob(
                    new GetTaughtCoursesByInstructorJob(instructorId, currentPage, PAGE_SIZE).bindTo(
                            this,
                            State.destroyed));
        }
    }

    /**
     * State is written only when the id list and the view exist. The saved ids come from
     * courseIdsArr, which is rebuilt on each render pass, so they can lag behind courseIds.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        if (courseIds != null && infiniteRecyclerView != null) {
            outState.putLongArray("courseIds", courseIdsArr);
            // The view's page is saved instead of currentPage, so a request that was still in
            // flight is asked for again after restore.
            outState.putInt("currentPage", infiniteRecyclerView.getCurrentPage());
            outState.putInt("totalItems", totalCount);
            outState.putString("categoryName", categoryName);
            outState.putString("customChannelTitle", customChannelTitle);
            outState.putString("unitTitle", unitTitle);
            outState.putString("analyticsTag", analyticsTag);
            // putLong on a null Long field would throw while unboxing. parseArguments always fills
            // these fields unless the arguments are missing.
            outState.putLong("categoryId", categoryId);
            outState.putLong("categoryChannelId", categoryChannelId);
            outState.putLong("customChannelId", customChannelId);
            outState.putLong("unitId", unitId);
            outState.putString(SEARCH_TERM, searchKey);
            outState.putString("searchSource", searchSource);
            outState.putBoolean("isWishlist", isWishlist);
            outState.putBoolean("isCustomChannel", isCustomChannel);
            outState.putBoolean("isSearch", isSearch);
            outState.putBoolean("isCategory", isCategory);
            outState.putBoolean("isSubCategory", isSubCategory);
            outState.putBoolean("isUnit", isUnit);
            outState.putBoolean("paginated", paginated);
            outState.putString("subCategoryName", subCategoryName);
            outState.putLong("subCategoryId", subCategoryId);
            outState.putLong("subCategoryChannelId", subCategoryChannelId);
            outState.putString("filterTitle", filterTitle);
            outState.putString("filterCountHeaderTitle", filterCountHeaderTitle);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Mirrors onSaveInstanceState. Values missing from the Bundle come back as 0, false or null.
     */
    @Override public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            courseIdsArr = savedInstanceState.getLongArray("courseIds");
            courseIds = new ArrayList<>();
            if (courseIdsArr != null) {
                for (int i = 0; i < courseIdsArr.length; i++) {
                    // The flags restored here replace the values parseArguments read from the
                    // arguments.
                    courseIds.add(new Long(courseIdsArr[i]));
                }
            }
            currentPage = savedInstanceState.getInt("currentPage");
            totalCount = savedInstanceState.getInt("totalItems");
            categoryName = savedInstanceState.getString("categoryName");
            subCategoryName = savedInstanceState.getString("subCategoryName");
            customChannelTitle = savedInstanceState.getString("customChannelTitle");
            unitTitle = savedInstanceState.getString("unitTitle");
            categoryId = savedInstanceState.getLong("categoryId");
            categoryChannelId = savedInstanceState.getLong("categoryChannelId");
            subCategoryId = savedInstanceState.getLong("subCategoryId");
            customChannelId = savedInstanceState.getLong("customChannelId");
            subCategoryChannelId = savedInstanceState.getLong("subCategoryChannelId");
            searchKey = savedInstanceState.getString(SEARCH_TERM);
            searchSource = savedInstanceState.getString("searchSource");
            isWishlist = savedInstanceState.getBoolean("isWishlist");
            isSearch = savedInstanceState.getBoolean("isSearch");
            isCategory = savedInstanceState.getBoolean("isCategory");
            isSubCategory = savedInstanceState.getBoolean("isSubCategory");
            isCustomChannel = savedInstanceState.getBoolean("isCustomChannel");
            isUnit = savedInstanceState.getBoolean("isUnit");
            unitId = savedInstanceState.getLong("unitId");
            paginated = savedInstanceState.getBoolean("paginated");
            analyticsTag = savedInstanceState.getString("analyticsTag");
            filterTitle = savedInstanceState.getString("filterTitle");
            filterCountHeaderTitle = savedInstanceState.getString("filterCountHeaderTitle");
            if (courseIds.size() > 0) {
                executeDiscoverCoursesTask();
            }
        }
    }

    /**
     * Appends only ids not already listed, keeping the server order, and takes the event's total
     * as the new count.
     */
    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoveryCoursesUpdatedEvent event) {
        if (checkDiscoveryCoursesEventHandler(event)) {
            final List<Long> newCourseIds = Arrays.asList(event.getCourseIds());
            List<Long> updatedIds = new ArrayList<>();
            for (Long courseId : newCourseIds) {
                boolean find = false;
                for (Long current : courseIds) {
                    if (current.equals(courseId)) {
                        find = true;
                    }
                }
                if (!find) {
                    updatedIds.add(courseId);
                }
            }
            courseIds.addAll(updatedIds);
            totalCount = event.getTotal();
            executeDiscoverCoursesTask();
        }
    }

    /**
     * Events with a page size of 1 or less are ignored, so single-item requests elsewhere do not
     * change this list.
     */
    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetFilteredCoursesEvent event) {
        if (event.getPageSize() <= 1) {
            return;
        }
        // Search results carry channel id 0, which is how they are told apart from channel
        // results.
        if ((isSubCategory && event.getChannelId().equals(subCategoryChannelId)) || (isCategory
                && event.getChannelId().equals(categoryChannelId)) || (isSearch
                && event.getChannelId() == 0L) || (isCustomChannel && event.getChannelId()
                .equals(customChannelId))) {
            // Page 1 means a new result set, such as after a filter change, so the list is cleared
            // before the ids are merged.
            if (event.getPage() == 1) {
                reset();
                currentPage = 1;
            }
            if (isSubCategory || isSearch || isCustomChannel) {
                filterHelper.setAggregationList(event.getAggregationList());
            }
            if (courseIds != null && event.getCourseIdList() != null) {
                for (Long courseId : event.getCourseIdList()) {
                    if (!courseIds.contains(courseId)) {
                        courseIds.add(courseId);
                    }
                }
            }
            // The total is overwritten by the latest event. The next paging check compares against
            // it.
            totalCount = event.getCount();
            if (isSubCategory || isSearch || isCustomChannel) {
                updateFilterHeader();
            }
            executeDiscoverCoursesTask();
        }
    }

    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FiltersAppliedEvent event) {
        // Events for other screens are ignored. The channel is compared as a boxed Long against
        // the event value.
        if ((isSearch && event.getChannelId() == 0L) || (isSubCategory
                && subCategoryChannelId == event.getChannelId()) || (isCustomChannel
                && event.getChannelId() == customChannelId)) {
            // With the tablet side panel, filters apply at once, so the list is always reset and
            // fetched again. In portrait only a reset event clears the list here.
            if (event.isReset() || isLeftContainerExist()) {
                reset();
                updateFilterHeader();
            }
            if (isLeftContainerExist()) {
                discoverCourseRequest(infiniteRecyclerView);
            }
        }
    }

    /**
     * Refreshes the result count header and the filter button label. The count header shows only
     * on tablet landscape for filterable screens.
     */
    protected void updateFilterHeader() {
        if (isLeftContainerExist() && (isSearch || isSubCategory || isCustomChannel)) {
            filterCountHeader.setVisibility(View.VISIBLE);
            int total = 0;
            // The MAX_VALUE "unknown" marker must not show as a course count.
            if (totalCount != Integer.MAX_VALUE) {
                total = totalCount;
            }
            if (total > 0) {
                filterCountHeaderTitle = getResources().getQuantityString(R.plurals.number_of_course_items,
                                total,
                                total);
                filterCountHeader.setVisibility(View.VISIBLE);
            } else {
                // When offline, the previous header title is kept.
                if (application.haveNetworkConnection()) {
                    filterCountHeaderTitle = getString(R.string.loading);
                }
                filterCountHeader.setVisibility(View.GONE);
            }
            filterCountHeader.setText(filterCountHeaderTitle);

        } else {
            filterCountHeader.setVisibility(View.GONE);
        }
        isFilterApplied = filterHelper.getFilterCount() > 0;
        if (isFilterApplied) {
            filterTitle = getResources().getQuantityString(R.plurals.filter_arg,
                    filterHelper.getFilterCount(),
                    filterHelper.getFilterCount());
            filterNames.setText(buildFilterNames());
        } else {
            filterTitle = getString(R.string.filter);
            filterNames.setText(null);
        }
        filterButton.setText(filterTitle);
        arrangeCategorySupplementaryViews();
    }

    /**
     * Joins the selected filter names. Every name except the last is formatted with bullet_arg, so
     * for A, B, C the text is bullet(A) + bullet(B) + C.
     */
    private String buildFilterNames() {
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> iterator = filterHelper.getCheckValueNames().iterator();
             iterator.hasNext(); ) {
            String name = iterator.next();
            if (iterator.hasNext()) {
                sb.append(getString(R.string.bullet_arg, name));
            } else {
                sb.append(name);
            }
        }
        return sb.toString();
    }

    /**
     * Toggles the course. A new wishlist course goes to the top, a known one is removed. Once the
     * list is empty, paging is reset and an empty list is rendered so the zero state shows.
     */
    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WishlistUpdatedEvent event) {
        if (isWishlist) {
            if (!courseIds.contains(event.getCourseId())) {
                courseIds.add(0, event.getCourseId());
            } else {
                // remove is given a Long, so it removes by value rather than by index.
                courseIds.remove(event.getCourseId());
                if (courseIds.size() == 0) {
                    currentPage = 0;
                    totalCount = Integer.MAX_VALUE;
                    render(new ArrayList<Course>());
                }
            }
            executeDiscoverCoursesTask();
        }
    }

    /**
     * Needs configChanges handling in the manifest to be called instead of recreating the
     * activity. Only tablets rebuild the layout here.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only use this logic on the tablet
        if (application.isTablet() && recyclerViewPositionHelper != null) {
            // On a switch to landscape the side panel takes over filtering, so the dialog is
            // closed and its pending filter state is restored first.
            if (Utils.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_LANDSCAPE
                    && filterFragment != null && filterFragment.isVisible()) {
                filterHelper.restore();
                filterFragment.dismiss();
            }

            setLayoutManager();
            adjustRecyclerViewHeight(infiniteRecyclerView);

            setupSubcategoryListeners();
            landscapeSubcategoryFilterView.resumeLayout();
            updateFilterHeader();
            categoriesScrollView.requestLayout();
            infiniteRecyclerView.requestLayout();
            // Recreate the zero state fragment
            if (zeroStateContainer.getChildCount() > 0) {
                zeroStateContainer.removeAllViews();
                showZeroStateFragment();
            }
        }
        arrangeCategorySupplementaryViews();
    }

    /**
     * Asks for fresh subcategories from the network only when none are loaded yet. The local copy
     * is always read right away.
     */
    private void loadCategories() {
        if (isCategory) {
            if (courseSubcategories == null || courseSubcategories.size() == 0) {
                jobExecuter.addJob(new GetCourseCategoriesJob(categoryId));
            }
            new GetCourseCategoriesTask(this).execute();
        }
    }

    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        discoverCourseRequest(infiniteRecyclerView);
        loadCategories();
        if (!application.haveNetworkConnection()) {
            portraitFilterButtonContainer.setAlpha(0.5f);
        } else {
            updateFilterHeader();
            portraitFilterButtonContainer.setAlpha(1f);
        }
    }

    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseCategoriesUpdatedEvent event) {
        // A parent id of 0 never matches.
        if (isCategory && event.getParentCategoryId() != 0
                && event.getParentCategoryId() == categoryId) {
            new GetCourseCategoriesTask(this).execute();
        }
    }

    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstructorOtherCoursesCompletedEvent event) {
        if (isInstructor) {
            if (instructorId == event.getInstructorId()) {
                courseIds.addAll(event.getCourseIdList());
                totalCount = event.getCount();
                executeDiscoverCoursesTask();
            }
        }
    }

    /**
     * Returns false for subcategory, category, custom channel and search screens, since they take
     * GetFilteredCoursesEvent instead. Otherwise returns true only when the event's unit matches
     * unitId, or when both this screen and the event are for the wishlist.
     */
    protected boolean checkDiscoveryCoursesEventHandler(DiscoveryCoursesUpdatedEvent event) {
        return !((isSubCategory || isCategory || isCustomChannel || isSearch) || ((unitId
                == null || !unitId.equals(event.getUnitId())) && !(event.isWishlist()
                && isWishlist)));
    }

    /**
     * Title precedence: search term, then subcategory name, then category name, then the "title"
     * argument, then the default Discover title.
     */
    @Override public String getFragmentTitle(Context context) {
        parseArguments();
        return StringUtils.isNotBlank(searchKey) ? searchKey : (isSubCategory
                ? subCategoryName
                : (isCategory ? categoryName : (StringUtils.isNotBlank(title)
                        ? title
                        : context.getString(R.string.title_activity_discover))));
    }

    @Override public boolean isSearchEnabled() {
        parseArguments();
        return true;
    }

    @Override public boolean isInSearchMode() {
        parseArguments();
        return StringUtils.isNotBlank(searchKey);
    }

    @Override public boolean isDrawerEnabled() {
        return false;
    }

    @Override public boolean expandAppBar() {
        return false;
    }

    /**
     * Clears the list and stores the term in the arguments, because discoverCourseRequest calls
     * parseArguments again and would otherwise restore the old term.
     */
    public void search(String query) {
        reset();
        getArguments().putString(SEARCH_TERM, query);
        searchKey = query;
        filterHelper.setSearchKey(searchKey);
        discoverCourseRequest(infiniteRecyclerView);
    }

    /**
     * An empty list shows the wishlist zero state or "no results" when online. The spinner and
     * footer are always hidden, and the keyboard is closed.
     */
    protected void render(final List<Course> courses) {
        if (courses != null) {
            if (courses.size() == 0) {
                infiniteRecyclerView.setVisibility(View.GONE);
                portraitCategoriesRelativeLayout.setVisibility(View.GONE);
                if (application.haveNetworkConnection()) {
                    if (isWishlist) {
                        showZeroStateFragment();
                    } else {
                        noResultsFoundTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    noInternetConnectionTextView.setVisibility(View.GONE);
                }
            } else {
                zeroStateContainer.setVisibility(View.GONE);
                noResultsFoundTextView.setVisibility(View.GONE);
                if (isCategoryViewPortraitState()) {
                    portraitCategoriesRelativeLayout.setVisibility(View.VISIBLE);
                }
                if (recyclerAdapter == null) {
                    recyclerAdapter = getCourseAdapter(courses);
                    infiniteRecyclerView.setAdapter(recyclerAdapter);
                } else {
                    recyclerAdapter.setCourses(courses);
                    recyclerAdapter.notifyDataSetChanged();
                }

                if (infiniteRecyclerView.getAdapter() == null) {
                    infiniteRecyclerView.setAdapter(recyclerAdapter);
                    recyclerViewPositionHelper.applyState();
                }

                infiniteRecyclerView.setVisibility(View.VISIBLE);
                // Brings the view's page marker in line with currentPage, which lets the next page
                // request through.
                infiniteRecyclerView.setCurrentPage(currentPage);
                noInternetConnectionTextView.setVisibility(View.GONE);

                // Enable filters
                filterHelper.setFiltersEnabled(application.haveNetworkConnection());
            }
        }
        if (!application.haveNetworkConnection()) {
            noResultsFoundTextView.setVisibility(View.GONE);
        }

        progressBar.setVisibility(View.GONE);
        removeListFooter();
        // The keyboard is closed after every render, so search results are not hidden behind it.
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(infiniteRecyclerView.getWindowToken(), 0);
    }

    protected FeaturedRowCoursesAdapter getCourseAdapter(List<Course> courses) {
        return CourseCardAdapterBuilder.newBuilder().isCategory(isCategory).mRecyclerView(
                infiniteRecyclerView).isSearch(isInSearchMode()).unitId(unitId).mCourses(
                courses).mContext((BaseActivity) getActivity()).build();
    }

    private void showZeroStateFragment() {
        if (zeroStateContainer.getChildCount() == 0) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(R.id.zero_state_container,
                    ZeroStateCoursesFragment.createWishListFragment(),
                    "zero_state_tag");
            ft.commitAllowingStateLoss();
        }
        zeroStateContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A fixed height is needed only for the horizontal portrait category row. Every other case
     * fills the parent.
     */
    private void adjustRecyclerViewHeight(final InfiniteRecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getLayoutParams() != null) {
            if (!isCategoryViewPortraitState() || recyclerView.getAdapter() == null || recyclerAdapter
                    == null) {
                recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                int columns = getActivity().getResources().getInteger(R.integer.num_feature_column);
                double partialValue = getPartialValueSmall();
                int cardHeight = recyclerAdapter.calculateCardHeight(getActivity(),
                        columns,
                        partialValue);
                // The height only grows, so later smaller cards do not shrink the row.
                this.height = Math.max(this.height, cardHeight);
                recyclerView.getLayoutParams().height = this.height + (int) getResources().getDimension(
                        R.dimen.category_horizontal_bottom_padding);
            }
            recyclerView.requestLayout();
        }
    }

    protected double getPartialValueSmall() {
        // 1.2 is passed to calculateCardHeight as partialValue. Subclasses can override it.
        return 1.2;
    }

    /**
     * Clears the ids and page state and shows the spinner. It does not start a new request itself.
     */
    public void reset() {
        noResultsFoundTextView.setVisibility(View.GONE);
        courseIds = new ArrayList<>();
        currentPage = 0;
        totalCount = Integer.MAX_VALUE;
        if (infiniteRecyclerView != null) {
            infiniteRecyclerView.setCurrentPage(currentPage);
        }
        if (recyclerAdapter != null) {
            recyclerAdapter.setCourses(new ArrayList<Course>());
            recyclerAdapter.notifyDataSetChanged();
        }
        progressBar.setVisibility(View.VISIBLE);
        removeListFooter();
    }

    public void addListFooter() {
        if (infiniteRecyclerView != null) {
            // The footer appears only for pages after the first. Page 1 uses the main spinner.
            if (currentPage > 1) {
                paginationProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public void removeListFooter() {
        if (infiniteRecyclerView != null) {
            paginationProgressBar.setVisibility(View.GONE);
        }
    }

    private void notifySubcategorySelected(String subcategoryName,
            Long channelId,
            int position) {
        // Both adapters are refreshed so the selected row is highlighted in each list.
        if (subcategoryListViewBottom != null && subcategoryListViewBottom.getAdapter() != null) {
            keepSelectedCategoryListAdapter = (KeepSelectedCategoryListAdapter) subcategoryListViewBottom
                    .getAdapter();
            keepSelectedCategoryListAdapter.notifyDataSetChanged();
            subcategoryListViewBottom.requestLayout();
        }
        if (subcategoryListViewLeft != null && subcategoryListViewLeft.getAdapter() != null) {
            keepSelectedCategoryListAdapter = (KeepSelectedCategoryListAdapter) subcategoryListViewLeft
                    .getAdapter();
            keepSelectedCategoryListAdapter.notifyDataSetChanged();
            subcategoryListViewLeft.requestLayout();
        }
        eventBus.post(new DiscoverSubCategorySelectedEvent(subcategoryName, channelId));
        arrangeCategorySupplementaryViews();
    }

    protected boolean isLeftContainerExist() {
        return Utils.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_LANDSCAPE
                && application.isTablet();
    }

    /**
     * Loads each course from the local model in the background, then renders them on the main
     * thread. Errors are ignored and nothing is rendered.
     */
    protected void executeDiscoverCoursesTask() {
        new SafeAsyncTask<List<Course>>(this) {
            @Override protected List<Course> onSafeRun() throws Throwable {
                return fetchCourses();
            }

            protected List<Course> fetchCourses() throws Throwable {
                List<Course> courses = new ArrayList<>();
                // Rebuilds courseIdsArr in list order. This is the array saved in
                // onSaveInstanceState.
                courseIdsArr = new long[courseIds.size()];
                int i = 0;
                for (Long courseId : courseIds) {
                    courses.add(courseModel.getCourse(courseId));
                    courseIdsArr[i] = courseId;
                    i++;
                }
                return courses;
            }

            @Override protected void onSafeResult(List<Course> result) {
                showCourses(result);
            }

            protected void showCourses(List<Course> result) {
                updateFilterButtonAlphaAndRenderCourses(result);
            }

            @Override protected void onSafeThrowable(Throwable e) {
            }
        }.execute();
    }

    protected void updateFilterButtonAlphaAndRenderCourses(List<Course> result) {
        // With no results the portrait filter button is dimmed and disabled. It is only enabled
        // again once aggregations are present.
        if (result == null || result.size() <= 0) {
            portraitFilterButtonContainer.setClickable(false);
            portraitFilterButtonContainer.setAlpha(0.5f);
        } else {
            if (!isAggregationsExist()) {
                portraitFilterButtonContainer.setClickable(true);
                portraitFilterButtonContainer.setAlpha(1f);
            }
        }
        render(result);
        // The event carries the same list that was just rendered, which may be null.
        eventBus.post(new CoursesSetEvent(result));
    }

    /**
     * Height for the full, non-scrolling subcategory list: one row per subcategory plus one extra.
     * Example: 4 subcategories with rows of 40 px give 5 * 40 = 200 px.
     */
    protected int getSubcategoryListHeight() {
        return (courseSubcategories.size() + 1) * (int) (getResources().getDimension(R.dimen.category_list_item_padding_top_icon)
                + getResources().getDimension(R.dimen.category_list_item_padding_bottom)
                + getResources().getDimension(R.dimen.category_list_font_size)
                + getResources().getDimension(R.dimen.seperator_height));
    }

    /**
     * Reads the subcategories of categoryId from the local model and sets both subcategory lists.
     * It stores the result in courseSubcategories, which the click handlers index into.
     */
    class GetCourseCategoriesTask extends SafeAsyncTask<List<CourseSubcategory>> {

        private GetCourseCategoriesTask(LifecycleProvider provider) {
            super(provider);
        }

        @Override protected List<CourseSubcategory> onSafeRun() throws Throwable {
            return fetchSubcategories();
        }

        protected List<CourseSubcategory> fetchSubcategories() throws Throwable {
            courseSubcategories = courseSubcategoryModel.getCourseSubcategories(categoryId);
            return courseSubcategories;
        }

        @Override protected void onSafeResult(List<CourseSubcategory> result) {
            showSubcategories(result);
        }

        protected void showSubcategories(List<CourseSubcategory> result) {
            if (result.size() > 0) {
                noResultsFoundTextView.setVisibility(View.GONE);
                if (courseSubcategories != null && courseSubcategories.size() != 0) {
                    // The bottom list is only set up on category screens, and its height is fixed
                    // so it shows every row.
                    if (subcategoryListViewBottom.getAdapter() == null && isCategory) {
                        subcategoryListViewBottom.setAdapter(KeepSelectedCategoryListAdapter.createAdapter(
                                courseSubcategories,
                                getActivity(),
                                subcategoryListViewBottom,
                                -1));
                        subcategoryListViewBottom.getLayoutParams().height = getSubcategoryListHeight();
                    }
                    if (subcategoryListViewLeft.getAdapter() == null) {
                        subcategoryListViewLeft.setAdapter(KeepSelectedCategoryListAdapter.createAdapter(
                                courseSubcategories,
                                getActivity(),
                                subcategoryListViewLeft,
                                -1));
                    }
                    ((KeepSelectedCategoryListAdapter) subcategoryListViewBottom.getAdapter()).notifyDataSetChanged();
                    ((KeepSelectedCategoryListAdapter) subcategoryListViewLeft.getAdapter()).notifyDataSetChanged();
                    subcategoryListViewBottom.requestLayout();
                    subcategoryListViewLeft.requestLayout();
                    // Sorting is enabled only once subcategories exist.
                    filterHelper.enableSortSelection(true);
                }
            }
        }

        @Override protected void onSafeThrowable(Throwable e) {
        }
    }

}
