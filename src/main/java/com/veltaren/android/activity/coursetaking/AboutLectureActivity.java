package com.veltaren.android.activity.coursetaking;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.veltaren.android.core.activity.UserBoundActivity;
import com.veltaren.android.subview.AboutLectureFragment;
import com.veltaren.android.util.FragmentHelper;

public class AboutLectureActivity extends UserBoundActivity {

    private static final String LECTURE_DESCRIPTION_KEY = "lecture_description";

    public static Intent withLectureDescription(Intent intent, String lectureDescription) {
        intent.putExtra(LECTURE_DESCRIPTION_KEY, lectureDescription);
        return intent;
    }

    //region View Lifecycle

    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This reuses the course layout because only its lecture_container id is needed as the
        // host for the fragment.
        setContentView(com.veltaren.android.legacy.R.layout.activity_about_course);

        AboutLectureFragment aboutLectureFragment = new AboutLectureFragment();
        // If the extra is missing, getStringExtra returns null and that null is passed on. Callers
        // should supply a description through withLectureDescription.
        aboutLectureFragment.setArguments(AboutLectureFragment.createArguments(
                getIntent().getStringExtra(LECTURE_DESCRIPTION_KEY)));
        FragmentHelper.showFragment(getSupportFragmentManager(), aboutLectureFragment,
                com.veltaren.android.legacy.R.id.lecture_container);

        // Turns on the home/up affordance, which onOptionsItemSelected handles as a close action.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(com.veltaren.android.legacy.R.string.about_lecture);
    }

    //endregion

    //region UI Actions

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen instead of navigating to a parent activity. The call still falls
        // through to super, so the base class also sees the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    //endregion

    /**
     * The description of the lecture as the app's database holds it.
     */
    public static Intent newIntent(android.content.Context context, com.veltaren.android.data.model.lecture.LectureUniqueId lectureId) {
        com.veltaren.android.dao.model.Lecture lecture =
                com.veltaren.android.dao.ModelInjectHelper.getInstance().getLectureModel().getLecture(lectureId.getLectureId());
        return withLectureDescription(new Intent(context, AboutLectureActivity.class),
                lecture != null ? lecture.getDescription() : null);
    }
}
