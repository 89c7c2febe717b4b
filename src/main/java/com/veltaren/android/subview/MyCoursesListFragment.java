package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.paginate.Paginate;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.activity.State;
import com.veltaren.android.adapter.KeepSelectedCategoryListAdapter;
import com.veltaren.android.adapter.MyCoursesRecyclerAdapter;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.ConfigurationChanged;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.MyCoursesSearchEvent;
import com.veltaren.android.event.MyCoursesUpdatedEvent;
import com.veltaren.android.helper.Perf;
import com.veltaren.android.interfaces.MainActivityFragment;
import com.veltaren.android.job.GetMyCoursesSearchResultJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.UpdateMyCourses;
import com.veltaren.android.util.DividerItemDecoration;
import com.veltaren.android.util.RecyclerViewPositionHelper;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment used to show "My Courses", which contains lists of courses for
 * the logged in student.
 * There are 5 types of lists handled by this fragment: All, Favorite, Archived, Offline and Search
 */
public class MyCoursesListFragment extends BaseFragment implements MainActivityFragment {
	/*
	 * Used to retrieve which list type fragment this should serve from the stateArguments
	 */
	public static final int MY_COURSES_LIST_TYPE_ALL = 1;
	public static final int MY_COURSES_LIST_TYPE_FAVORITE = 2;
	public static final int MY_COURSES_LIST_TYPE_ARCHIVE = 3;
    public static final int MY_COURSES_LIST_TYPE_OFFLINE = 4;
    public static final int MY_COURSES_LIST_TYPE_SEARCH = 5;
    public static final String MY_COURSES_TYPE = "my_courses_list_type";
	public static final String MY_COURSES_SEARCH_KEY = "my_courses_search_key";

    protected static final String RECYCLER_VIEW_POSITION_HELPER_TAG = "RecyclerViewListFragment";
    protected RecyclerViewPositionHelper recyclerViewPositionHelper;
    
    @Inject EventBus _eventBus;
    @Inject UdemyApplication _application;
    @Inject JobExecuter _jobExecuter;
    @Inject CourseModel _courseModel;
    
    public final static String ZERO_STATE_TAG = "zero_state_tag";
    
    protected InfiniteRecyclerView infiniteRecyclerView;
    protected RelativeLayout offlineZeroStateView;
    protected TextView offlineZeroStateUpperText;

    protected TextView filterStateUpperText;
    protected RelativeLayout reloadView;
    protected ListView categoryListView;
    protected Button categoryButton;
    protected String myCoursesCategories[];
    protected ViewGroup progressBar;
    
    protected int page = 0;

    protected int pageSize = 16;

	protected boolean isLoadingCourses = false;
    protected boolean isPaginationFinished = false;
    protected FrameLayout zeroStateViewContainer;

    protected ViewGroup myCoursesCategoryContainer;
    protected int selectedCategoryPosition = 0;
	protected boolean isNetworkLoaded = false;
	protected boolean isNetworkSuccess = false;
	protected String searchKey;

	protected MyCoursesRecyclerAdapter recyclerAdapter;
    protected LinearLayoutManager recyclerLayoutManager;
	protected Paginate paginate;

	/**
     * Create arguments for a specific list type 
     * @param myCoursesListType
     * @return Bundle of the state arguments
     */
    public static Bundle createArgs(int myCoursesListType) {
        Bundle args = new Bundle();
        args.putInt(MyCoursesListFragment.MY_COURSES_TYPE, myCoursesListType);
        return args;
    }
    
    public  static Bundle createArgs(int myCoursesListType, String searchKey){
	    Bundle args = createArgs(myCoursesListType);
	    args.putString(MyCoursesListFragment.MY_COURSES_SEARCH_KEY, searchKey);
	    return args;

    }

    @Override
    public void onResume() {
        super.onResume();
        searchKey = getArguments().getString(MY_COURSES_SEARCH_KEY, "");


        int myCoursesListType = getArguments().getInt(MyCoursesListFragment.MY_COURSES_TYPE, MyCoursesListFragment.MY_COURSES_LIST_TYPE_ALL);

        switch (myCoursesListType){
            case MY_COURSES_LIST_TYPE_SEARCH:
                // With a connection the search job runs first and its MyCoursesSearchEvent starts
                // the task with the results, so the return skips the local refresh and the
                // category and sync steps below.
                if(_application.haveNetworkConnection()){
                    _jobExecuter.addJob(new GetMyCoursesSearchResultJob(searchKey));
                    return;
                }
                else {
                    //get offline result
                    refreshCourses();
                    //disable category menu and switching without network connection
                    categoryListView.setVisibility(View.GONE);
                    myCoursesCategoryContainer.setVisibility(View.GONE);

                    //set page size to large number for fetching all offline cached results
                    pageSize = 100;
                    break;
                }
            default:
                refreshCourses();
                break;
        }
        // List types start at 1 while the category array starts at 0, so type 2 (Favorite) maps to
        // entry 1. The bounds check keeps Search (5) from indexing past a shorter array.
        int categoryItem = myCoursesListType - 1;
        if (categoryItem < 0) {
            categoryItem = 0;
        }
        if (categoryItem < myCoursesCategories.length && categoryButton != null){
        	categoryButton.setText(myCoursesCategories[categoryItem]);
        }
        arrangeCategorySupplementaryViews();

        if (!isInSearchMode()) {
            _jobExecuter.addJob(new UpdateMyCourses().bindTo(this, State.invisible));
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.my_courses_list_recycle_view, container, false);
    }
    
    @Override
    protected void viewCreated(View view, final Bundle savedInstanceState) {
        // The fragment is injected here, so the injected fields stay null until the view is
        // created.
        super.onCreate(savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        infiniteRecyclerView = (InfiniteRecyclerView) view.findViewById(R.id.myCoursesGridView);
        categoryListView = (ListView) view.findViewById(R.id.myCoursesCategoryList);
        zeroStateViewContainer = (FrameLayout) view.findViewById(R.id.zero_state_container);
        progressBar = (ViewGroup) view.findViewById(R.id.progressBarContainer);

        searchKey = getArguments().getString(MY_COURSES_SEARCH_KEY, "");

        offlineZeroStateView = (RelativeLayout) view.findViewById(R.id.myCoursesOfflineZeroStateView);
        offlineZeroStateUpperText = ( TextView ) view.findViewById( R.id.myCoursesOfflineZeroStateUpperText );

        filterStateUpperText = (TextView ) view.findViewById( R.id.myCoursesFilterZeroState );

        reloadView = (RelativeLayout) view.findViewById(R.id.reloadLayout);
        final View reloadButton = view.findViewById(R.id.reloadButton);
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _jobExecuter.addJob(new UpdateMyCourses(true, false).bindTo(MyCoursesListFragment.this, State.invisible));
				progressBar.setVisibility(View.VISIBLE);
				reloadView.setVisibility(View.GONE);
            }
        });

        // set up categories
        myCoursesCategories = getResources().getStringArray(R.array.my_courses_categories);
        myCoursesCategoryContainer = (ViewGroup) view.findViewById(R.id.myCoursesCategoryContainer);

        if(StringUtils.isNotBlank(searchKey)){
            myCoursesCategoryContainer.setVisibility(View.GONE);
        }
        else{
	        categoryButton = (Button)view.findViewById(R.id.myCoursesCategoriesButton);
	        categoryButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(final View v) {
	                final PopupMenu popup = new PopupMenu(getActivity(), v);
	                int i = 0;
	                for (String category : myCoursesCategories) {
	                	popup.getMenu().add(i, i, i, category);
	                	i++;
	                }
	                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
	                    @Override
	                    public boolean onMenuItemClick(MenuItem item) {
							// Each menu item is added with group, id and order all set to its
							// index, so the order equals the category position.
							int groupID = item.getOrder();
							selectCategory(groupID);
						    return true;
	                    }
	                });
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu popupMenu) {
                            categoryButton.setBackgroundResource(R.drawable.btn_trans_no_radius);
                        }
                    });
	                categoryButton.setBackgroundResource(R.drawable.btn_trans_pressed_no_radius);
	                popup.show();
	            }
	        });
	    }

		recyclerLayoutManager = new LinearLayoutManager(getActivity());
		infiniteRecyclerView.setNestedScrollingEnabled(false);
		infiniteRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
		infiniteRecyclerView.setHasFixedSize(true);
		infiniteRecyclerView.setLayoutManager(recyclerLayoutManager);
		infiniteRecyclerView.setVisibility(View.GONE);
		recyclerViewPositionHelper = new RecyclerViewPositionHelper(this, infiniteRecyclerView, RECYCLER_VIEW_POSITION_HELPER_TAG, savedInstanceState);

		//  restore the state after set up layout manager
		if(savedInstanceState != null && recyclerViewPositionHelper != null){
			recyclerViewPositionHelper.applyState();
		}

		categoryListView.setAdapter(KeepSelectedCategoryListAdapter.createAdapter(myCoursesCategories, getActivity(), categoryListView, selectedCategoryPosition));
	    categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
	            selectCategory(position);
	        }
	    });
    }

    /**
     * This function allows for categories to be selected both using the popup menu or the category list on the side.
     * @param position
     */
    private void selectCategory(int position){
        // Selecting the current category does nothing, which avoids a reset and reload when the
        // same entry is picked again.
        if (selectedCategoryPosition !=  position){
			// In search mode the button is never bound, so category selection is ignored there.
			if (categoryButton == null)
				return;
	        selectedCategoryPosition = position;
	        String categoryType = myCoursesCategories[position];
	        if (StringUtils.isNotBlank(categoryType) && !categoryType.equalsIgnoreCase(categoryButton.getText().toString())) {
	            categoryButton.setText(categoryType);
				if ((categoryListView != null) && (categoryListView.getAdapter() != null)) {
					((KeepSelectedCategoryListAdapter) categoryListView.getAdapter()).setSelectedPosition(selectedCategoryPosition);
					((KeepSelectedCategoryListAdapter) categoryListView.getAdapter()).notifyDataSetChanged();
				}
				// Categories are stored as list type minus one, so position 0 is stored as type 1
				// (All). The stored type is what later tasks and the stale-result check read.
				getArguments().putInt(MyCoursesListFragment.MY_COURSES_TYPE,  position + 1);
	            reset();
	        }
	    }
    }

    protected void arrangeCategorySupplementaryViews() {
        if(getArguments().getInt(MY_COURSES_TYPE, MY_COURSES_LIST_TYPE_ALL) == MY_COURSES_LIST_TYPE_SEARCH){
            myCoursesCategoryContainer.setVisibility(View.GONE);
            if(categoryListView != null) categoryListView.setVisibility(View.GONE);
        }
        else{
	        if (_application.isTablet()) {
                myCoursesCategoryContainer.setVisibility(View.VISIBLE);
	            if (categoryListView != null) {
	                // On a tablet in landscape the side category list replaces the button
	                // container; in portrait the button shows and the side list is hidden.
	                if (Utils.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_LANDSCAPE) {
                        myCoursesCategoryContainer.setVisibility(View.GONE);
		                categoryListView.setVisibility(View.VISIBLE);
	                } else {
		                categoryListView.setVisibility(View.GONE);
	                }
	            }
	        }
        }
    }
    
    public class MyCoursesTask extends SafeAsyncTask<List<Course>> {

	    Boolean allCoursesComplete;
	    Boolean hasCourses;
	    int listType;
	    List<Course> presetCourses;
	    public MyCoursesTask(List<Course> courses){
		    super(MyCoursesListFragment.this);
		    this.presetCourses = courses;
	    }
	    public MyCoursesTask(){
		    super(MyCoursesListFragment.this);
	    }

        @Override
        protected List<Course> onSafeRun() throws Throwable {
            List<Course> courses = new ArrayList<>();
            allCoursesComplete = false;
            hasCourses = false;
            listType = getArguments().getInt(MY_COURSES_TYPE, MY_COURSES_LIST_TYPE_ALL);
	        Perf perf = new Perf("MyCoursesTask");

	        // A user with no subscribed courses skips every query and gets an empty list, which
	        // onSafeResult shows as a zero state.
	        hasCourses = (_application.getLoggedInUser().getNumSubscribedCourses() > 0);
            if(!hasCourses){
                // Step 1: no subscribed courses, skip the query and show the zero state
                courses = new ArrayList<>();
            }else{

	        perf.logStep("MyCoursesTask Step 1");
			// Step 2: do query
            switch (listType) {
                case MY_COURSES_LIST_TYPE_ALL:
                    courses = _courseModel.getMyCourses(pageSize, page * pageSize);
                    hasCourses = (_application.getLoggedInUser().getNumMyCourses() != 0);
                    isPaginationFinished = checkIfPaginationFinished(_application.getLoggedInUser().getNumMyCourses());
                    perf.logStep("MyCoursesTask Step 2 - All");
                    break;
                case MY_COURSES_LIST_TYPE_FAVORITE:
                    courses = _courseModel.getFavoriteCourses(pageSize, page * pageSize);
                    hasCourses = (_application.getLoggedInUser().getNumFavoriteCourses() != 0);
                    isPaginationFinished = checkIfPaginationFinished(_application.getLoggedInUser().getNumFavoriteCourses());
                    perf.logStep("MyCoursesTask Step 2 - Favorite");
                    break;
                case MY_COURSES_LIST_TYPE_ARCHIVE:
                    courses = _courseModel.getArchivedCourses(pageSize, page * pageSize);
                    hasCourses = (_application.getLoggedInUser().getNumArchivedCourses() != 0);
                    isPaginationFinished = checkIfPaginationFinished(_application.getLoggedInUser().getNumArchivedCourses());
                    perf.logStep("MyCoursesTask Step 2 - Archive");
                    break;
                case MY_COURSES_LIST_TYPE_OFFLINE:
	                courses = _courseModel.getMyCoursesWithOfflineContent(pageSize, page * pageSize);
                    // Offline has no server-side count, so whether courses exist is judged from
                    // the rows just read.
                    hasCourses = (courses.size() != 0);
                    isPaginationFinished = true; // no pagination for offline content
                    perf.logStep("MyCoursesTask Step 2 - Offline");
                    break;
	            case MY_COURSES_LIST_TYPE_SEARCH:
		            // A search event carries its results directly; an empty or null list falls
		            // back to the local search, which is also the offline path.
		            if(presetCourses != null && presetCourses.size() > 0){
			            courses = presetCourses;
		            }
		            else {
			            courses = _courseModel.getMyCoursesSearch(searchKey);
		            }
		            isPaginationFinished = true;
		            hasCourses = (courses.size() != 0);
		            perf.logStep("MyCoursesTask Step 2 - Search");
		            break;
            }
            perf.logStep("MyCoursesTask Done");
            }
		    return courses;
        }

		@Override
        protected void onSafeResult(List<Course> courses) {
            int currentListType = getArguments().getInt(MY_COURSES_TYPE, MY_COURSES_LIST_TYPE_ALL);
			// The task read the list type when it ran; if the user switched category since, the
			// arguments differ and this result belongs to the old list, so it is discarded and
			// only the loading flag is cleared.
			if (listType != currentListType) {
				isLoadingCourses = false;
			} else if (!hasCourses) {
                if(infiniteRecyclerView != null){
					infiniteRecyclerView.setVisibility(View.GONE);
                }
                handleEmptyResult(courses, currentListType);
                isLoadingCourses = false;
            } else {
                // The user has courses but the local query returned none for the first page, so
                // the data has not been synced yet; the progress bar stays up until a later
                // refresh fills the list.
                if (courses.size() == 0 && page == 0) {
					progressBar.setVisibility(View.VISIBLE);
	                isLoadingCourses = false;
                } else {
	                zeroStateViewContainer.setVisibility(View.GONE);
                    offlineZeroStateView.setVisibility(View.GONE);
                    reloadView.setVisibility(View.GONE);
                    filterStateUpperText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    infiniteRecyclerView.setVisibility(View.VISIBLE);
	                arrangeCategorySupplementaryViews();
	                searchKey = getArguments().getString(MY_COURSES_SEARCH_KEY, "");
	                // The adapter and Paginate are built only for the first non-empty result after
	                // a reset, since reset() clears the adapter. Any existing Paginate is unbound
	                // first so two scroll listeners never trigger loads on the same view.
	                if (infiniteRecyclerView.getAdapter() == null) {
						if(recyclerAdapter == null){
							// The first page's courses seed the adapter; later pages go through
							// addCourses below.
							recyclerAdapter = new MyCoursesRecyclerAdapter(
									(BaseActivity)getActivity(), courses, infiniteRecyclerView);
						}
						infiniteRecyclerView.setAdapter(recyclerAdapter);
						if (paginate != null){
							paginate.unbind();
							paginate = null;
						}
						paginate = Paginate.with(infiniteRecyclerView, new Paginate.Callbacks() {
				            @Override
				            public void onLoadMore() {
								// The page is advanced before the task runs, because the task
								// reads page when it computes the offset page * pageSize.
								page++;
								isLoadingCourses = true;
								refreshCourses();
				            }

				            @Override
				            public boolean isLoading() {
				                // Paginate asks this before calling onLoadMore; reporting not
				                // loading once pagination is finished keeps the footer from
				                // spinning forever.
				                return isLoadingCourses && !isPaginationFinished;
				            }

				            @Override
				            public boolean hasLoadedAllItems() {
				                return isPaginationFinished;
				            }
				        })
				        .setLoadingTriggerThreshold(3)
				        .addLoadingListItem(true)
				        .build();
	                }
	                else {
						// A page's courses are appended only when the adapter holds exactly the
						// rows of earlier pages; with pageSize 16 on page 2 that means 32 rows. A
						// result that arrives twice, or late after a reset, fails this check and
						// is dropped instead of duplicated.
						if (recyclerAdapter.numCourses() == page * pageSize) {
							recyclerAdapter.addCourses(courses);
						}
	                }
		            // toggle infinite scroll depending on whether more pages remain
		            if(paginate != null){
			            paginate.setHasMoreDataToLoad(!isPaginationFinished);
		            }
					isLoadingCourses = false;
                }
            }
        }

        @Override
        protected void onSafeThrowable(Throwable t) {
            isLoadingCourses = false;
        }

        private boolean handleEmptyResult(List<Course> courses, int currentListType) {
            boolean handled = true;
            reloadView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
            // show a zero state that depends on the selected list type
            if (courses.size() == 0) {
                if (allCoursesComplete) {
	                offlineZeroStateUpperText.setText(R.string.my_courses_all_course_complete);
				} else if (currentListType != MY_COURSES_LIST_TYPE_OFFLINE && currentListType != MY_COURSES_LIST_TYPE_ALL) {
					displayFilterZeroState();
				} else if (currentListType == MY_COURSES_LIST_TYPE_ALL) {
					displayMyCoursesAllCTAZeroState();
				} else if (currentListType == MY_COURSES_LIST_TYPE_OFFLINE) {
                    zeroStateViewContainer.setVisibility(View.GONE);
				    filterStateUpperText.setVisibility(View.GONE);
                    offlineZeroStateView.setVisibility(View.VISIBLE);
                    reloadView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
			} else {
                handled = false;
            }
            return handled;
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        if (_application.haveNetworkConnection()) {
            if(zeroStateViewContainer.getVisibility() == View.VISIBLE){
                zeroStateViewContainer.setVisibility(View.GONE);
                filterStateUpperText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            if (!isInSearchMode()) {
                _jobExecuter.addJob(new UpdateMyCourses().bindTo(this, State.invisible));
            }
	        else {
	            _jobExecuter.addJob(new GetMyCoursesSearchResultJob(searchKey));
	        }
        }
	    // This runs even without a connection, so the list is rebuilt from local data whenever
	    // connectivity changes.
	    refreshCourses();
    }
    
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEvent( CourseUpdatedEvent event ) {
        if (event != null && Boolean.TRUE.equals( event.isMyCourse )) {
            refreshCourses();
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEvent( AssetDownloadEvent event ) {
        // Only the Offline list depends on downloads, and it refreshes only once an asset is fully
        // downloaded.
        if( event != null && MY_COURSES_LIST_TYPE_OFFLINE == getArguments().getInt( MY_COURSES_TYPE,
                MY_COURSES_LIST_TYPE_ALL )) {
	        Asset asset = event.getAsset();
	        if (asset != null && DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) {
		        refreshCourses();
	        }
        }
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MyCoursesUpdatedEvent event) {
		// The reload view is hidden only on success; a failed sync leaves any showing reload view
		// in place while still refreshing from local data.
		if (event.isSuccess()) {
			reloadView.setVisibility(View.GONE);
		}
		isNetworkLoaded = true;
		isNetworkSuccess = event.isSuccess();
		refreshCourses();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MyCoursesSearchEvent event) {
		// Search results are handled only by a fragment showing the Search list, so other lists
		// ignore them.
		if (MY_COURSES_LIST_TYPE_SEARCH == getArguments().getInt( MY_COURSES_TYPE,
				MY_COURSES_LIST_TYPE_ALL)) {
			if(event.isSuccessful()){
				reloadView.setVisibility(View.GONE);
			}
			isNetworkLoaded = true;
			isNetworkSuccess = event.isSuccessful();
			searchKey = getArguments().getString(MY_COURSES_SEARCH_KEY, "");
			new MyCoursesTask(event.getCourses()).execute();
		}
	}
    
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEvent( ConfigurationChanged changed ) {
        if (_application.isTablet()) {
	        if (infiniteRecyclerView != null && recyclerViewPositionHelper != null) {
		        // recyclerView needs to keep current position after the orientation change.
		        recyclerViewPositionHelper.saveState(false);
		        recyclerViewPositionHelper.applyState();
	        }
	        arrangeCategorySupplementaryViews();
            // A zero state fragment already shown is removed and added again so its layout matches
            // the new orientation.
            if (zeroStateViewContainer.getChildCount() > 0) {
                zeroStateViewContainer.removeAllViews();
                addZeroStateFragment();
            }
        }
    }
    
	 
    public void reset() {
        progressBar.setVisibility(View.VISIBLE);
        zeroStateViewContainer.setVisibility(View.GONE);
        offlineZeroStateView.setVisibility(View.GONE);
        filterStateUpperText.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
		if (infiniteRecyclerView != null){
			infiniteRecyclerView.setVisibility(View.GONE);
			// Dropping the adapter makes the next result take the first-page branch, which builds
			// a new adapter and Paginate.
			infiniteRecyclerView.setAdapter(null);
			recyclerAdapter = null;
		}
        page = 0;
		isLoadingCourses = false;
        isPaginationFinished = false;
        if (MY_COURSES_LIST_TYPE_OFFLINE == getArguments().getInt( MY_COURSES_TYPE, MY_COURSES_LIST_TYPE_ALL )) {
            // Offline loads in one page sized to at least the user's course count, and never under
            // 20, because pagination is off for that list.
            pageSize = Math.max( _application.getLoggedInUser().getNumMyCourses(), 20 );
        } else {
            pageSize = 16;
        }
        refreshCourses();
    }
 
	/**
	 * Start the course fetching task
	 */
	public void refreshCourses() {
		searchKey = getArguments().getString(MY_COURSES_SEARCH_KEY, "");
	    new MyCoursesTask().execute();
	}

	@Override
	public String getFragmentTitle(final Context context) {
		searchKey = getArguments().getString(MY_COURSES_SEARCH_KEY, "");
		return StringUtils.isNotBlank(searchKey) ? searchKey : context.getString(R.string.my_courses);
	}

	@Override
	public boolean isSearchEnabled() {
		return true;
	}

	@Override
	public boolean isInSearchMode() {
		// Search mode is read fresh from the arguments each time, so a blank or missing key means
		// the normal category lists.
		searchKey = getArguments().getString(MY_COURSES_SEARCH_KEY, "");
		return StringUtils.isNotBlank(searchKey);
	}

	@Override
	public boolean isDrawerEnabled() {
		return !isInSearchMode();
	}

	@Override
	public boolean expandAppBar() {
		return false;
	}

	/**
	 * * Whether all data has been pulled down from API
     * @param numServerResult number of results from server
     * @return isPaginationFinished, Boolean
     */
    protected boolean checkIfPaginationFinished(int numServerResult){
        // Pagination ends once the rows requested so far cover the server count. With pageSize 16
        // and 40 courses: page 0 gives 16 < 40, page 1 gives 32 < 40, page 2 gives 48 >= 40, so
        // the third page is the last. A count of zero finishes on the first page.
        return  (page + 1)* pageSize >= numServerResult;
    }

    protected void displayFilterZeroState() {
		progressBar.setVisibility(View.GONE);
        zeroStateViewContainer.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
        filterStateUpperText.setVisibility( View.VISIBLE );
    }
    
    protected void displayMyCoursesAllCTAZeroState() {
	    offlineZeroStateUpperText.setText( R.string.my_courses_offline_zero_state );
        filterStateUpperText.setVisibility( View.GONE );
        offlineZeroStateUpperText.setVisibility( View.VISIBLE );
	    addZeroStateFragment();
        zeroStateViewContainer.setVisibility(View.VISIBLE);
    }
    
    private void addZeroStateFragment() {
        // The fragment is added only when the container is empty, which keeps repeated empty
        // results from stacking copies. State loss is allowed because this can run from an async
        // result after state has been saved.
        if (zeroStateViewContainer.getChildCount() == 0) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add( R.id.zero_state_container, ZeroStateCoursesFragment.createMyCourseFragment(), ZERO_STATE_TAG );
            transaction.commitAllowingStateLoss();
        }
    }
}
