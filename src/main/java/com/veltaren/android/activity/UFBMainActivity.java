package com.veltaren.android.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListView;

import com.veltaren.android.R;
import com.veltaren.android.adapter.NavigationDrawerListAdapter;
import com.veltaren.android.interfaces.MainActivityFragment;
import com.veltaren.android.job.JobExecuter;

import javax.inject.Inject;

public class UFBMainActivity extends MainActivity {
    @Inject
    JobExecuter          jobExecuter;

    private int selectedDrawerItem = 1;

    public static int getSelectedDrawerItem(UFBMainActivity activity) {
        return activity.selectedDrawerItem;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Drawer views are looked up after super.onCreate, which is expected to have set the
        // content view that holds them.
        super.onCreate(savedInstanceState);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerListView = (ListView) findViewById(R.id.left_drawer);
        // The adapter and the list selection both start from selectedDrawerItem, which is 1 unless
        // changed before this point.
        navigationDrawerListAdapter = new NavigationDrawerListAdapter(this, drawerListView, selectedDrawerItem);
        drawerListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        // set the adapter which provides the views
        drawerListView.setAdapter(navigationDrawerListAdapter);
        drawerListView.setSelection(selectedDrawerItem);
        drawerListView.setOnItemClickListener(new DrawerItemClickListener(this));

        // enable ActionBar app icon to behave as action to toggle nav drawer
        actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout,
                0,  /* "open drawer" description for accessibility */
                0  /* "close drawer" description for accessibility */
        );
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // if first time executed open my courses when user is logged in
        if (savedInstanceState == null && udemyApplication.getLoggedInUser() != null) {
            openMyCourses();
        }
        // Phones are locked to portrait; tablets may rotate freely.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns true, the item was handled (for open/close drawer)
        boolean handledByToggle = actionBarDrawerToggle.onOptionsItemSelected(item);
        if (handledByToggle) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = getCurrentFocus();
            if (imm != null && v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // close suggestions popup if shown
            if (mSearchView != null) {
                mSearchView.clearFocus();
            }
        }

        // This switch still runs after the toggle has handled the tap, so the home case checks the
        // drawer first.
        switch (item.getItemId()) {
            case android.R.id.home:
                // If the toggle handled this tap or the drawer is showing, leave it to the toggle
                // rather than navigating back.
                if (handledByToggle || drawerLayout.isDrawerVisible(drawerListView)) {
                    break;
                }

                //close suggestions popup
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getCurrentFocus();
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // The back stack is popped synchronously so that the menu is rebuilt and My
                // Courses opens on top of the state left after the pop. Returning true skips
                // super's handling of the tap.
                getSupportFragmentManager().popBackStackImmediate();
                invalidateOptionsMenu();
                openMyCourses();
                return true;
            case R.id.action_support:
                directToSupport();
                break;
            case R.id.action_logout:
                askLogout(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With no current fragment the menu stays empty. It is still reported as shown.
        MainActivityFragment f = getCurrentFragment();
        if (f == null) {
            return true;
        }
        MenuInflater mi = getMenuInflater();

        getSupportActionBar().setTitle(Html.fromHtml(f.getFragmentTitle(this)));
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // invalidateOptionsMenu calls this again on the same menu, so old items are removed before
        // the menu is inflated again.
        menu.clear();

        if (f.isSearchEnabled()) {
            mi.inflate(R.menu.main, menu);
            menu.findItem(R.id.action_restore_purchase).setVisible(false);
            searchItem = menu.findItem(R.id.action_search);
            mSearchView = (SearchView)searchItem.getActionView();
            if (f.isInSearchMode()) {
                mSearchView.setQuery(f.getFragmentTitle(this), false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
            View textView = mSearchView.findViewById(id);
            setupSearchView(searchItem);
        } else {
            // The search references are cleared so that code checking mSearchView for null does
            // not touch a view that is no longer in the menu.
            mSearchView = null;
            searchItem = null;
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mi.inflate(R.menu.main_wo_search, menu);
        }

        mCastManager.addMediaRouterButton(menu, R.id.media_route_menu_item);

        // The drawer can only be opened when the fragment allows it and a user is logged in.
        // Otherwise it is locked shut and its indicator is hidden.
        if (f.isDrawerEnabled() && udemyApplication.getLoggedInUser() != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        }
        return true;
    }

    protected void setupSearchView(final MenuItem searchItem) {
        mSearchView.setOnQueryTextListener(new SearchQueryListener(UFBMainActivity.this));
        mSearchView.setOnQueryTextFocusChangeListener(new SearchFocusChangeListener(UFBMainActivity.this));

        //set hint for searchview in courses tab
        mSearchView.setQueryHint(getString(R.string.search_my_courses));

        //we have no user logged in
        if (udemyApplication.getLoggedInUser() == null) {
            // With no logged-in user, this hint replaces the My Courses hint set just above.
            mSearchView.setQueryHint(getString(R.string.search_in_discover));
        }
    }

}
