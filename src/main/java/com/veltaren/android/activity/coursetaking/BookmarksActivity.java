package com.veltaren.android.activity.coursetaking;

import android.content.Intent;
import android.os.Bundle;

import com.veltaren.android.event.BookmarkSelectedEvent;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.BookmarkListFragment;
import com.veltaren.android.util.FragmentHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarksActivity extends BaseSecondaryCourseTakingActivity {

    /**
     * Stored as a boxed Long; getLongExtra still reads it, and a missing value reads as 0.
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
        setContentView(R.layout.activity_about_course);
        long courseId = getIntent().getLongExtra("courseId", 0L);
        long lectureId = getIntent().getLongExtra("lectureId", 0L);
        BookmarkListFragment fragment = new BookmarkListFragment();
        // A positive lectureId lists bookmarks of that lecture; otherwise the whole course is
        // shown.
        BookmarkListFragment.Source source = lectureId > 0 ? BookmarkListFragment.Source.lecture : BookmarkListFragment.Source.course;
        // lectureId 0 is passed as null.
        fragment.setArguments(BookmarkListFragment.createArguments(courseId, lectureId == 0 ? null : lectureId, source));
        FragmentHelper.showFragment(getSupportFragmentManager(), fragment, R.id.lecture_container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookmarkSelectedEvent event) {
        finish();
    }

}
