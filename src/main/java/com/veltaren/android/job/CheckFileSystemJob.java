package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.service.DownloadManager;

import javax.inject.Inject;

/**
 * Checks that the files of a course's downloaded lectures are still on the device; the download
 * manager resets the state of each asset whose file is gone.
 */
public class CheckFileSystemJob extends UdemyBaseJob {

    /**
     * Transient, so left out when the job is serialised; inject() sets them.
     */
    @Inject transient DownloadManager downloadManager;
    @Inject transient CourseModel courseModel;

    private Long courseId;

    public CheckFileSystemJob(Long courseId) {
        // Shares the course's group from Groups.courseGroup, so the queue runs it one at a time
        // with that course's other jobs.
        super(false, false, Groups.courseGroup(courseId), Priority.SYNC_LOW);
        this.courseId = courseId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Course course = courseModel.load(courseId);
        // A course that is no longer stored ends the job quietly.
        if (course == null) {
            return;
        }
        for (Lecture lecture : course.getCurriculum()) {
            if (lecture.getAsset() != null) {
                // The returned status is not used; the call matters because it resets the state of
                // an asset whose file is gone.
                downloadManager.getOfflineStatus(lecture.getAsset());
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any failure cancels the job, so it is never retried.
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }
}
