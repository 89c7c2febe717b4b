package com.veltaren.android.activity;

import android.view.View;

/**
 * Closes {@link UFBMainActivity}'s search action when its search view loses the focus.
 */
public class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private final UFBMainActivity activity;

    public SearchFocusChangeListener(UFBMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // searchItem is null while the menu built for the current screen has no search action.
        if (!hasFocus && activity.searchItem != null) {
            activity.searchItem.collapseActionView();
        }
    }
}
