package com.veltaren.android.interfaces;

import android.content.Context;

/**
 * A screen that MainActivity hosts: it gives the action bar its title and says whether search and
 * the drawer are offered.
 */
public interface MainActivityFragment {

    String getFragmentTitle(Context context);

    boolean isSearchEnabled();

    boolean isInSearchMode();

    boolean isDrawerEnabled();

    boolean expandAppBar();
}
