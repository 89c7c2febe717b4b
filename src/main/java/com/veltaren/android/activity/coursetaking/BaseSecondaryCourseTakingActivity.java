package com.veltaren.android.activity.coursetaking;

import com.veltaren.android.activity.BaseActivity;

/**
 * Base of the screens a course-taking screen opens on top of itself (about the course,
 * bookmarks, discussions, resources): the layout's toolbar is the action bar, and up goes back.
 */
public abstract class BaseSecondaryCourseTakingActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        // The toolbar is set up only after the layout holding it is inflated. Subclasses get it
        // just by calling setContentView.
        super.setContentView(layoutResID);
        initToolbar(true, true);
    }
}
