package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.FeedBackList;
import com.veltaren.android.event.FeedbackUpdatedEvent;
import com.veltaren.android.util.SecurePreferences;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.di.AppComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the user's feedback for one course, broadcasts it, and records in secure preferences
 * which feedback id to treat as the latest for that course.
 */
public class UpdateFeedBackJob extends UdemyBaseJob {

    @Inject transient UdemyApplication application;
    @Inject transient CourseModel courseModel;
    @Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject transient EventBus eventBus;
    @Inject transient SecurePreferences securePreferences;

    private long courseId;

    public UpdateFeedBackJob(long courseId) {
        super(true, Groups.courseGroup(courseId), Priority.SYNC);
        this.courseId = courseId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onRun() {
        // The result may be null; the event below is posted either way, so subscribers must handle
        // a null list.
        FeedBackList myFeedback = apiClient.getCoursesFeedback(courseId);
        eventBus.post(new FeedbackUpdatedEvent(courseId, myFeedback));
        if (myFeedback != null) {
            String valueToPut;

            Long feedbackId = 0l; // default value if no feedback
            // A count of 0 stores the marker "initial" instead of an id.
            if (myFeedback.getCount() == 0) {
                valueToPut = "initial";
            } else {
                // Stores the id of the first result, or 0 when the results are null or empty even
                // though the count was non-zero.
                valueToPut = "" + (myFeedback != null && myFeedback.getResults() != null && myFeedback.getResults().size() > 0 ? myFeedback.getResults().get(0).getId() : feedbackId);
            }
            // The key is per course, e.g. course 42 writes "show_nps_next_for_course_42".
            securePreferences.putValue("show_nps_next_for_course_" + courseId, valueToPut);
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * A failure is retried unless the server's answer was a client error, which would come again.
     */
    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        return isUnrecoverable(throwable) ? RetryConstraint.CANCEL : RetryConstraint.RETRY;
    }

}
