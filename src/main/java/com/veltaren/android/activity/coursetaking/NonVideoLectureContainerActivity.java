package com.veltaren.android.activity.coursetaking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.core.activity.UserBoundActivity;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.interfaces.LectureToolbarProvider;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.FragmentHelper;
import com.veltaren.android.util.coursetaking.LectureToolbarDelegate;
import com.veltaren.android.view.coursetaking.secondary.ArticleFragmentNew;
import com.veltaren.android.view.coursetaking.secondary.PDF21LectureFragmentNew;
import com.veltaren.android.view.coursetaking.secondary.QuizFragmentNew;

import javax.inject.Inject;

/**
 * Holds a non video lecture, e.g. quiz, article
 */
public class NonVideoLectureContainerActivity extends UserBoundActivity implements LectureToolbarProvider {

    LectureCompositeId lectureCompositeId;
    private Handler handler;
    @Inject JobExecuter jobExecuter;

    /**
     * Marks the lecture complete once the screen has stayed visible for the delay set in onResume.
     */
    private Runnable markCompleteRunnable = new Runnable() {
        @Override public void run() {
            jobExecuter.execute(new LectureMarkCompleteJob(lectureCompositeId, true));
        }
    };

    public static Intent putLectureExtras(Intent intent, LectureCompositeId lectureCompositeId, int lectureType) {
        intent.putExtra("lectureCompositeId", (Parcelable) lectureCompositeId);
        intent.putExtra("lectureType", lectureType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_course);
        lectureCompositeId = getIntent().getParcelableExtra("lectureCompositeId");

        // A lectureType other than 0, 1 or 2 leaves this null.
        BaseViewModelFragment fragment = null;

        // 0 is quiz, 1 article, 2 PDF; a missing extra defaults to a quiz.
        switch (getIntent().getIntExtra("lectureType", 0)) {
            case 0:
                fragment = QuizFragmentNew.newInstance(lectureCompositeId);
                break;
            case 1:
                fragment = ArticleFragmentNew.newInstance(lectureCompositeId);
                break;
            case 2:
                fragment = PDF21LectureFragmentNew.newInstance(lectureCompositeId);
                break;
        }

        FragmentHelper.showFragment(getSupportFragmentManager(), fragment, R.id.lecture_container);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
    }

    @Override public void onResume() {
        super.onResume();

        // Any pending callback is removed first, so only one timer runs per resume.
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacks(markCompleteRunnable);
        }

        // 10000 ms, so the lecture counts as complete after 10 seconds in the foreground.
        handler.postDelayed(markCompleteRunnable, 10000);
    }

    @Override public void onPause() {
        super.onPause();
        // Leaving before the delay cancels the mark-complete job, and a later resume restarts the
        // full 10 seconds.
        if (handler != null) {
            handler.removeCallbacks(markCompleteRunnable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation just finishes this activity.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This screen has no lecture toolbar; a set delegate is ignored and get returns null.
     */
    @Override public void setToolbarDelegate(LectureToolbarDelegate delegate) {

    }

    @Override public LectureToolbarDelegate getToolbarDelegate() {
        return null;
    }
}
