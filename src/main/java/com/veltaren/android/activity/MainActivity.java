package com.veltaren.android.activity;

import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.LoginActivity;
import com.veltaren.android.R;
import com.veltaren.android.SettingsActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.WishlistFragment;
import com.veltaren.android.adapter.NavigationDrawerListAdapter;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.model.AutocompleteResult;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.event.AutocompleteResultEvent;
import com.veltaren.android.event.CourseEnrollCompleteEvent;
import com.veltaren.android.event.DiscoverCourseSavedEvent;
import com.veltaren.android.event.DiscoverSubCategorySelectedEvent;
import com.veltaren.android.event.DiscoverUnitSelectedEvent;
import com.veltaren.android.event.FeatureCourseCategorySelectedEvent;
import com.veltaren.android.event.OpenDiscoveryEvent;
import com.veltaren.android.event.RestorePurchaseEvent;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.interfaces.MainActivityFragment;
import com.veltaren.android.job.GetAutocompleteJob;
import com.veltaren.android.job.GetCourseCategoriesJob;
import com.veltaren.android.job.GetDiscoverCourse;
import com.veltaren.android.job.GetDiscoverStructureJob;
import com.veltaren.android.job.RestorePurchasesJob;
import com.veltaren.android.subview.DiscoverListFragment;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.subview.MyCoursesListFragment;
import com.veltaren.android.util.DiscoverBundleUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * The main screen: a navigation drawer (the user, featured, my courses, wishlist, settings and
 * support) over the screen it hosts, with search and the account actions in its menu.
 */
public class MainActivity extends BaseActivity {

    // Drawer rows; row 0 is the user header.
    public static final int DRAWER_FEATURED = 1;
    /**
     * Row positions as the drawer's list counts them. selectDrawerItem ignores the header row and
     * any other position.
     */
    public static final int DRAWER_MY_COURSES = 2;
    public static final int DRAWER_WISHLIST = 3;
    public static final int DRAWER_SETTINGS = 4;
    public static final int DRAWER_SUPPORT = 5;

    private static final String SELECTED_POSITION = "selected_position";
    /**
     * Autocomplete is asked for only at two or more characters after trimming, so "a " (trimmed to
     * "a") sends nothing.
     */
    private static final int MIN_AUTOCOMPLETE_LENGTH = 2;

    @Inject CourseCategoryModel courseCategoryModel;

    protected DrawerLayout drawerLayout;
    protected ListView drawerListView;
    protected NavigationDrawerListAdapter navigationDrawerListAdapter;
    protected ActionBarDrawerToggle actionBarDrawerToggle;
    protected SearchView mSearchView;
    protected MenuItem searchItem;
    private int selectedPosition = DRAWER_FEATURED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything reads courseCategoryModel.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setContentView(R.layout.activity_main);
        initToolbar(true, true);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerListView = (ListView) findViewById(R.id.left_drawer);
        if (savedInstanceState != null) {
            // Restores only the highlighted row. The fragment manager brings back the screen
            // itself, which is why the first screen is chosen only on a fresh start.
            selectedPosition = savedInstanceState.getInt(SELECTED_POSITION, DRAWER_FEATURED);
        }
        navigationDrawerListAdapter = new NavigationDrawerListAdapter(this, drawerListView, selectedPosition);
        drawerListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        drawerListView.setAdapter(navigationDrawerListAdapter);
        drawerListView.setOnItemClickListener((parent, view, position, id) -> selectDrawerItem(position));

        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Sync after the listener is added so the drawer icon matches the drawer's current state.
        actionBarDrawerToggle.syncState();
        // The menu is rebuilt on every back-stack change, since the title, the search action and
        // the drawer lock depend on the screen on top.
        getSupportFragmentManager().addOnBackStackChangedListener(this::supportInvalidateOptionsMenu);

        // The featured rows and the categories the drawer's screens show.
        jobExecuter.addJob(new GetDiscoverStructureJob());
        jobExecuter.addJob(new GetCourseCategoriesJob());

        // On recreation the content frame is already restored; selecting a row here would replace
        // it and clear the back stack.
        if (savedInstanceState == null) {
            if (udemyApplication.getLoggedInUser() != null) {
                openMyCourses();
            } else {
                selectDrawerItem(DRAWER_FEATURED);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The keys are removed afterwards, so each link is followed once.
        handleMainAppNotificationPreferences();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_POSITION, selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Null when the content frame is empty or holds some other fragment; the menu then stays
     * empty.
     */
    public MainActivityFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return fragment instanceof MainActivityFragment ? (MainActivityFragment) fragment : null;
    }

    // Drawer

    /**
     * Shows the screen of a drawer row. My courses and the wishlist need a signed-in user.
     */
    public void selectDrawerItem(int position) {
        // The drawer closes even when the row opens nothing here or needs a login first.
        drawerLayout.closeDrawer(GravityCompat.START);
        Fragment fragment;
        switch (position) {
            case DRAWER_FEATURED:
                fragment = new FeaturedFragment();
                break;
            case DRAWER_MY_COURSES:
                // Without a user this opens the login screen and leaves the current screen and
                // highlighted row as they are.
                if (!requireLogin()) {
                    return;
                }
                fragment = new MyCoursesListFragment();
                fragment.setArguments(MyCoursesListFragment.createArgs(MyCoursesListFragment.MY_COURSES_LIST_TYPE_ALL));
                break;
            case DRAWER_WISHLIST:
                if (!requireLogin()) {
                    return;
                }
                fragment = new WishlistFragment();
                break;
            // Settings and support leave selectedPosition unchanged, so the highlight stays on the
            // screen still shown.
            case DRAWER_SETTINGS:
                startActivity(new Intent(this, SettingsActivity.class));
                return;
            case DRAWER_SUPPORT:
                directToSupport();
                return;
            // The header row and unknown positions do nothing.
            default:
                return;
        }
        // Only rows that put a screen in the content frame move the selection.
        selectedPosition = position;
        drawerListView.setItemChecked(position, true);
        navigationDrawerListAdapter.notifyDataSetChanged();
        FragmentManager manager = getSupportFragmentManager();
        // Clears every pushed list so the new top-level screen has nothing under it, and back then
        // leaves the activity.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Committed now so that the menu rebuilt next finds the new fragment. Allowing state loss
        // lets an event switch screens after the state was saved.
        manager.beginTransaction().replace(R.id.content_frame, fragment).commitNowAllowingStateLoss();
        supportInvalidateOptionsMenu();
    }

    public void openMyCourses() {
        selectDrawerItem(DRAWER_MY_COURSES);
    }

    private boolean requireLogin() {
        if (udemyApplication.getLoggedInUser() != null) {
            return true;
        }
        // Returns false so the caller stops and shows no screen.
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    /**
     * Puts a list screen on top of the current one; back returns to it.
     */
    private void showDiscoverList(Bundle args) {
        // Pushed on the back stack, so the drawer locks and up or back returns to the screen
        // below.
        DiscoverListFragment fragment = new DiscoverListFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Follows what a push message or a promo link left in the preferences: a course, a channel,
     * a discover unit, a search or a web page.
     */
    public void handleMainAppNotificationPreferences() {
        String courseId = securePreferences.getString("deeplink_course_id");
        String channelId = securePreferences.getString("deeplink_channel_id");
        String unitId = securePreferences.getString("deeplink_discover_unit_id");
        String searchQuery = securePreferences.getString("deeplink_search_query");
        String redirect = securePreferences.getString("deeplink_redirect");
        // Only the first link present is followed, in this order: course, channel, unit, search,
        // redirect. isNumeric admits digits only, so null, empty and "-5" fall through.
        if (StringUtils.isNumeric(courseId) && Long.parseLong(courseId) > 0) {
            // The course loads in the background. It is opened when DiscoverCourseSavedEvent
            // arrives with source main.
            jobExecuter.addJob(new GetDiscoverCourse(Long.parseLong(courseId), DiscoverCourseSavedEvent.EventSource.main));
        } else if (StringUtils.isNumeric(channelId) && Long.parseLong(channelId) > 0) {
            showDiscoverList(DiscoverBundleUtil.createArgsCustomChannel(
                    securePreferences.getString("deeplink_channel_title"), Long.parseLong(channelId)));
        } else if (StringUtils.isNumeric(unitId) && Long.parseLong(unitId) > 0) {
            showDiscoverList(DiscoverBundleUtil.createArgsUnit(
                    securePreferences.getString("deeplink_discover_unit_title"), Long.parseLong(unitId)));
        } else if (StringUtils.isNotBlank(searchQuery)) {
            showDiscoverList(DiscoverBundleUtil.createArgsSearch(searchQuery, "deeplink"));
        } else if (StringUtils.isNotBlank(redirect)) {
            openInBrowser(redirect);
        }
        // Every key is removed, even those not acted on, so a lower-ranked link left beside a
        // higher one is not followed on the next resume.
        for (String key : new String[]{"deeplink_course_id", "deeplink_channel_id", "deeplink_channel_title",
                "deeplink_discover_unit_id", "deeplink_discover_unit_title", "deeplink_search_query",
                "deeplink_redirect"}) {
            securePreferences.remove(key);
        }
    }

    // Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MainActivityFragment fragment = getCurrentFragment();
        if (fragment == null) {
            // With no hosting fragment the menu is left empty but still shown.
            return true;
        }
        // Fragment titles may carry HTML markup.
        getSupportActionBar().setTitle(Html.fromHtml(fragment.getFragmentTitle(this)));
        boolean loggedIn = udemyApplication.getLoggedInUser() != null;
        if (fragment.isSearchEnabled()) {
            getMenuInflater().inflate(R.menu.main, menu);
            searchItem = menu.findItem(R.id.action_search);
            mSearchView = (SearchView) searchItem.getActionView();
            setupSearchView();
            if (fragment.isInSearchMode()) {
                // In search mode the title is the query. It is put back into the field without
                // being submitted again.
                mSearchView.setQuery(fragment.getFragmentTitle(this), false);
            }
        } else {
            // Cleared so search() and the autocomplete handler see that no search view exists.
            mSearchView = null;
            searchItem = null;
            getMenuInflater().inflate(R.menu.main_wo_search, menu);
        }
        menu.findItem(R.id.action_restore_purchase).setVisible(loggedIn);
        menu.findItem(R.id.action_logout).setVisible(loggedIn);

        // The drawer works only on top-level screens. Pushed screens lock it closed and show up
        // instead, which pops the back stack.
        boolean topLevel = getSupportFragmentManager().getBackStackEntryCount() == 0;
        boolean drawerEnabled = fragment.isDrawerEnabled() && topLevel;
        drawerLayout.setDrawerLockMode(drawerEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(drawerEnabled);
        return true;
    }

    private void setupSearchView() {
        // Fixed when the menu is built. The menu is rebuilt whenever the screen changes, so this
        // follows the current screen.
        final boolean myCourses = getCurrentFragment() instanceof MyCoursesListFragment;
        mSearchView.setQueryHint(getString(myCourses ? R.string.search_my_courses : R.string.search_in_discover));
        // Starts with no cursor. Autocomplete results fill it; the "phrase" column is shown in
        // each row.
        final SimpleCursorAdapter suggestions = new SimpleCursorAdapter(this,
                android.R.layout.simple_list_item_1, null, new String[]{"phrase"},
                new int[]{android.R.id.text1}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        mSearchView.setSuggestionsAdapter(suggestions);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query, myCourses);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Searches in my courses get no suggestions.
                if (!myCourses && newText != null && newText.trim().length() >= MIN_AUTOCOMPLETE_LENGTH) {
                    jobExecuter.addJob(new GetAutocompleteJob(newText.trim()));
                }
                // Returning false leaves the default handling to the SearchView.
                return false;
            }
        });
        mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                MatrixCursor cursor = (MatrixCursor) suggestions.getItem(position);
                // Column 1 is "phrase" and column 0 is _ID, as built from AutocompleteResultEvent.
                // Suggestions exist only in discover, so myCourses is false.
                search(cursor.getString(1), false);
                return true;
            }
        });
    }

    protected void search(String query, boolean myCourses) {
        // Blank or null queries open nothing.
        if (StringUtils.isBlank(query)) {
            return;
        }
        if (mSearchView != null) {
            mSearchView.clearFocus();
        }
        if (myCourses) {
            MyCoursesListFragment fragment = new MyCoursesListFragment();
            fragment.setArguments(MyCoursesListFragment.createArgs(MyCoursesListFragment.MY_COURSES_LIST_TYPE_SEARCH, query));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            showDiscoverList(DiscoverBundleUtil.createArgsSearch(query, "search"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles home only while its icon is shown. Otherwise home pops the back stack
        // below.
        if (actionBarDrawerToggle.isDrawerIndicatorEnabled() && actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (id == R.id.action_restore_purchase) {
            jobExecuter.addJob(new RestorePurchasesJob(true));
            return true;
        } else if (id == R.id.action_support) {
            directToSupport();
            return true;
        } else if (id == R.id.action_logout) {
            askLogout(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it can pop a screen or leave.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    // Events

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RestorePurchaseEvent event) {
        Toast.makeText(this, R.string.purchases_restored, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a category's course list; its channel comes from the stored categories.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FeatureCourseCategorySelectedEvent event) {
        // The category lookup runs off the main thread; the list is then pushed on the main
        // thread.
        ThreadHelper.runInBackground(() -> {
            CourseCategory category = courseCategoryModel.getCourseCategoryTitle(event.getCategoryName());
            // Channel 0 when the category is not stored.
            final Long channelId = category != null ? category.getChannelId() : Long.valueOf(0L);
            ThreadHelper.executeOnMainThread(() -> showDiscoverList(DiscoverBundleUtil.createArgsCategory(
                    event.getCategoryName(), event.getCategoryId(), channelId)));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverSubCategorySelectedEvent event) {
        showDiscoverList(DiscoverBundleUtil.createArgsCategory(event.getSubCategoryName(), event.getSubCategoryChannelId(), true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AutocompleteResultEvent event) {
        // Drops stale results. Only those for the field's current trimmed text are shown, matching
        // the trimmed query that was sent.
        if (mSearchView == null || !StringUtils.equals(event.getQuery(), mSearchView.getQuery().toString().trim())) {
            return;
        }
        // CursorAdapter needs an _id column. Rows get ids 0, 1, 2 and so on.
        MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID, "phrase"});
        long id = 0;
        for (AutocompleteResult result : event.getResults()) {
            cursor.addRow(new Object[]{id++, result.getPhrase()});
        }
        // changeCursor also closes the previous cursor.
        mSearchView.getSuggestionsAdapter().changeCursor(cursor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverUnitSelectedEvent event) {
        FeaturedRow unit = event.getDiscoverUnit();
        showDiscoverList(DiscoverBundleUtil.createArgsUnit(unit.getTitle(), unit.getId()));
    }

    /**
     * A course asked for from this screen (a link or a message) is stored: open it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverCourseSavedEvent event) {
        // Events from any other source are ignored here.
        if (event.getEventSource() == DiscoverCourseSavedEvent.EventSource.main) {
            openCourse(event.getCourseId(), true);
        } else if (event.getEventSource() == DiscoverCourseSavedEvent.EventSource.main_to_lecture) {
            startActivity(CourseDashboardActivity.setArguments(
                    new Intent(this, CourseDashboardActivity.class), event.getCourseId(), "deeplink", true));
        }
    }

    /**
     * A new enrolment shows up in my courses at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseEnrollCompleteEvent event) {
        // Rebuilds my courses only while it is the top-level screen, so a pushed search list is
        // not replaced.
        if (event.isEnrolled() && selectedPosition == DRAWER_MY_COURSES
                && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            selectDrawerItem(DRAWER_MY_COURSES);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenDiscoveryEvent event) {
        selectDrawerItem(DRAWER_FEATURED);
    }
}
