package com.veltaren.android.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the screen of the drawer row the user taps on {@link UFBMainActivity}'s drawer.
 */
public class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    private final UFBMainActivity activity;

    public DrawerItemClickListener(UFBMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is passed on unchanged. Header rows of the list count in it.
        activity.selectDrawerItem(position);
    }
}
