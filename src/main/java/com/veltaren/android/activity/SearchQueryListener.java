package com.veltaren.android.activity;

import android.support.v7.widget.SearchView;

import com.veltaren.android.subview.MyCoursesListFragment;

/**
 * Runs the search typed into {@link UFBMainActivity}'s search view: in my courses when that list
 * is shown, else in discover.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final UFBMainActivity activity;

    public SearchQueryListener(UFBMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The screen is checked at submit time, so the search follows whatever list is shown then.
        activity.search(query, activity.getCurrentFragment() instanceof MyCoursesListFragment);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // False leaves typing to the search view; no autocomplete is started here.
        return false;
    }
}
