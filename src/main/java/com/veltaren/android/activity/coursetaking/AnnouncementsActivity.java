package com.veltaren.android.activity.coursetaking;

import android.content.Intent;
import android.os.Bundle;

import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.AnnouncementListFragment;
import com.veltaren.android.util.FragmentHelper;

public class AnnouncementsActivity extends BaseSecondaryCourseTakingActivity {

    /**
     * Stores the course id under "courseId", the key onCreate reads back; the caller's intent is
     * changed in place and returned.
     */
    public static Intent newIntent (Intent intent, long courseId){
        intent.putExtra("courseId", courseId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_course);

        // A missing extra falls back to 0, which is still passed to the fragment as a course id.
        long courseId = getIntent().getLongExtra("courseId", 0L);
        FragmentHelper.showFragment(getSupportFragmentManager(), AnnouncementListFragment.newInstance(courseId), R.id.lecture_container);

        // Must follow setContentView and super.onCreate so the support action bar exists.
        getSupportActionBar().setTitle(R.string.announcements);
    }


    /**
     * Opens the announcements of the course.
     */
    public static void start(android.content.Context context, long courseId) {
        context.startActivity(newIntent(new Intent(context, AnnouncementsActivity.class), courseId));
    }
}
