package com.veltaren.android.activity.coursetaking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.LectureExtrasFragment;
import com.veltaren.android.util.FragmentHelper;
import com.veltaren.android.view.coursetaking.secondary.CourseResourcesListFragment;

public class LectureExtrasActivity extends BaseSecondaryCourseTakingActivity {

    public static Intent putLectureCompositeIdExtra(Intent intent, LectureCompositeId lectureCompositeId) {
        intent.putExtra("lectureCompositeId", (Parcelable) lectureCompositeId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_course);
        // The extra must be present; a missing one makes the next line throw.
        LectureCompositeId lectureCompositeId = getIntent().getParcelableExtra("lectureCompositeId");
        BaseFragment fragment;
        // A lecture id of 0 means course-wide resources rather than one lecture's.
        if (lectureCompositeId.getLectureId() == 0) {
            fragment = CourseResourcesListFragment.newInstance(lectureCompositeId);
            getSupportActionBar().setTitle(R.string.course_resources);
        } else {
            fragment = new LectureExtrasFragment();
            fragment.setArguments(LectureExtrasFragment.createArgs(lectureCompositeId.getLectureId()));
            getSupportActionBar().setTitle(R.string.lecture_resources);
        }

        FragmentHelper.showFragment(getSupportFragmentManager(), fragment, R.id.lecture_container);
    }


    /**
     * Opens the resources of the lecture.
     */
    public static void launch(android.app.Activity activity, LectureCompositeId lectureCompositeId) {
        activity.startActivity(putLectureCompositeIdExtra(new Intent(activity, LectureExtrasActivity.class), lectureCompositeId));
    }
}
