package com.veltaren.android.activity.coursetaking;

import android.content.Intent;
import android.os.Bundle;

import com.veltaren.android.subview.AboutCourseFragment;
import com.veltaren.android.util.FragmentHelper;

public class AboutCourseActivity extends BaseSecondaryCourseTakingActivity {

    private static final String COURSE_ID = "courseId";

    public static Intent withCourseId(Intent intent, long courseId) {
        intent.putExtra(COURSE_ID, courseId);
        return intent;
    }

    //region View Lifecycle

    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veltaren.android.legacy.R.layout.activity_about_course);

        // If the extra is missing, courseId becomes 0. The fragment is still created and receives
        // that id, so callers should build the intent with withCourseId.
        long courseId = getIntent().getLongExtra(COURSE_ID, 0L);

        AboutCourseFragment aboutCourseFragment = new AboutCourseFragment();
        // The fragment gets its id through arguments rather than a constructor. Arguments are kept
        // by the fragment manager and restored when the fragment is recreated.
        aboutCourseFragment.setArguments(AboutCourseFragment.createArguments(Long.valueOf(courseId)));
        FragmentHelper.showFragment(getSupportFragmentManager(), aboutCourseFragment,
                com.veltaren.android.legacy.R.id.lecture_container);

        // Sets the action bar title. This assumes the theme supplies an action bar;
        // getSupportActionBar() is dereferenced without a check.
        getSupportActionBar().setTitle(com.veltaren.android.legacy.R.string.about_this_course_);
    }

    //endregion

}
