package com.veltaren.android.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.ContinueLectureEvent;
import com.veltaren.android.job.GetContinueLectureJob;
import com.veltaren.android.job.GetLectureJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeLectureNotificationView extends BaseRelativeLayout implements View.OnClickListener {

    @Inject JobExecuter jobExecuter;
    @Inject LectureModel lectureModel;
    @Inject SecurePreferences preferences;
    @Inject EventBus eventBus;
    @Inject CourseAnalytics courseAnalytics;

    private long lectureId;
    private String courseTitle;
    /**
     * Shared by every instance in the process, so a dismissal in one view hides the banner for all
     * later views until the process ends.
     */
    private static boolean dismissed = false;
    public long courseId;

    public ResumeLectureNotificationView(Context context) {
        super(context);
    }

    public ResumeLectureNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeLectureNotificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The view stays hidden until a ContinueLectureEvent arrives, and only the first inflation
     * with a network connection requests one.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection must run before the fields below are used; jobExecuter and udemyApplication
        // are null until then.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        if (!Boolean.TRUE.equals(dismissed) && udemyApplication.haveNetworkConnection()) {
                jobExecuter.addJob(new GetContinueLectureJob());
            // Set before any reply arrives, so a later onWindowVisibilityChanged never queues a
            // second request from this path.
            dismissed = true;

            setupCloseButton();

            TextView playImage = (TextView)findViewById(R.id.play_image);
            playImage.setTypeface(Utils.getIconTypeFace(mContext));

            this.setOnClickListener(this);
        } else {
            this.setVisibility(View.GONE);
        }
    }

    @Override
    protected void createView() {
        setVisibility(View.GONE);
    }

    private void setupCloseButton() {
        ImageView closeImage = (ImageView)findViewById(R.id.close_image);
        closeImage.setColorFilter(Color.WHITE);
        closeImage.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                hideWithFade();
                dismissed= true;
            }
        });
    }

    /**
     * Fires on every window visibility change, so while dismissed is false a request is queued
     * each time.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (Boolean.FALSE.equals(dismissed)) {
            jobExecuter.addJob(new GetContinueLectureJob());
        }
    }

    private void bindLecture(ContinueLectureEvent continueLectureEvent) {
        if (continueLectureEvent != null && continueLectureEvent.getLectureId() != 0) {
            // Opaque again after an earlier fade-out left the banner transparent.
            setAlpha(1f);
            setVisibility(View.VISIBLE);
            // The id is kept only while dismissed is true; otherwise lectureId stays 0 and onClick
            // does nothing.
            if (continueLectureEvent.getLectureId() != 0 && Boolean.TRUE.equals(dismissed)) {
                this.lectureId = continueLectureEvent.getLectureId();
                this.courseId = continueLectureEvent.getCourseId();
            }
            TextView tv = (TextView)findViewById(R.id.lecture_title);
            tv.setText(String.format("%s %s", getResources().getString(R.string.continue_lecture), continueLectureEvent.getObjectIndex()));
            // getCourseTitle() is trimmed without a null check, so the event must carry a title.
            courseTitle = continueLectureEvent.getCourseTitle().trim();
            TextView courseTitleView = (TextView)findViewById(R.id.course_title);
            courseTitleView.setText(courseTitle);
            // This decides the final visibility; the earlier VISIBLE is overridden when the flag
            // is off, no user is logged in, or there is no network.
            if (LeanplumVariables.enableResumeLecturePostExperiment && udemyApplication.getLoggedInUser() != null && udemyApplication.haveNetworkConnection()) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContinueLectureEvent continueLectureEvent) {
        // A null event skips the lecture job but still reaches bindLecture, which ignores it.
        if (continueLectureEvent != null) {
            jobExecuter.addJob(new GetLectureJob(continueLectureEvent.getLectureId()));

        }
        bindLecture(continueLectureEvent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        // With the flag on, regaining the network after dismissal asks for the continue lecture
        // again.
        if (LeanplumVariables.enableResumeLecturePostExperiment && udemyApplication.haveNetworkConnection() && Boolean.TRUE.equals(dismissed)) {
            jobExecuter.addJob(new GetContinueLectureJob());
        }

        // Any one of these conditions hides the view; it is only shown again through a new
        // ContinueLectureEvent.
        if (!udemyApplication.haveNetworkConnection() || udemyApplication.getLoggedInUser() == null || lectureId == 0 || Boolean.TRUE.equals(dismissed)) {
            setVisibility(GONE);
        }
    }

    /**
     * Visibility becomes GONE only when the fade ends, so the view keeps taking clicks until then.
     */
    private void hideWithFade() {
        animate()
                .alpha(0f)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        // Zero means no lecture was bound, so the click is ignored.
        if (lectureId != 0) {
            Intent intent = new Intent(mContext, CourseDashboardActivity.class);
            intent = CourseDashboardActivity.setArguments(intent, courseId, "resumeLecture", lectureId);
            mContext.startActivity(intent);
            courseAnalytics.openMyCourseFromResumeLectureView(courseTitle);
            hideWithFade();
        }
    }
}
