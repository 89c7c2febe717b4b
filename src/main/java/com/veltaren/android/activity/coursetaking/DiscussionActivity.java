package com.veltaren.android.activity.coursetaking;

import android.content.Intent;
import android.os.Bundle;

import android.support.v4.app.FragmentManager;

import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.android.util.FragmentHelper;

public class DiscussionActivity extends BaseSecondaryCourseTakingActivity {

    /**
     * A boxed Long goes in as a Serializable extra. onCreate still reads it with getLongExtra, and
     * a null id is read back as 0.
     */
    public static Intent putCourseExtra(Intent intent, Long courseId) {
        intent.putExtra("courseId", courseId);
        return intent;
    }

    public static Intent putCourseAndLectureExtras(Intent intent, long courseId, long lectureId) {
        intent.putExtra("courseId", courseId);
        intent.putExtra("lectureId", lectureId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain R.id.lecture_container, because both branches below place the
        // fragment there.
        setContentView(R.layout.activity_about_course);

        // A missing extra reads as 0. A lectureId of 0 means no lecture was given, which selects
        // the course-wide list.
        long courseId = getIntent().getLongExtra("courseId", 0L);
        long lectureId = getIntent().getLongExtra("lectureId", 0L);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (lectureId == 0L) {
            FragmentHelper.showFragment(fragmentManager, DiscussionListFragment.newInstance(courseId), R.id.lecture_container);
        }
        else {
            FragmentHelper.showFragment(fragmentManager, DiscussionListFragment.newInstance(courseId, lectureId), R.id.lecture_container);
        }

        // The same lectureId test picks the action bar string, so the string and the fragment
        // chosen above always agree.
        if (lectureId == 0L) {
            getSupportActionBar().setTitle(R.string.discussions);
        }
        else {
            getSupportActionBar().setTitle(R.string.lecture_discussion);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of request code and result code finishes the activity. Any other
        // result is left to the superclass call.
        if (requestCode == 9384 && resultCode == 1298) {
            finish();
        }
    }

    /**
     * The course's Q&A: the id goes in as the long extra onCreate reads.
     */
    public static Intent withCourseId(Intent intent, Long courseId) {
        intent.putExtra("courseId", courseId != null ? courseId.longValue() : 0L);
        return intent;
    }
}
