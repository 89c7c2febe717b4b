package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Persistent, user facing job that archives or unarchives one course on the server; the screen
 * has already saved the change locally.
 */
public class PostArchiveJob extends UdemyBaseJob {

    @Inject
    public transient UdemyAPI20Client apiClient;

    private Long courseId;
    private boolean archive;

    public PostArchiveJob(Long courseId, boolean archive) {
        // One flag makes the job both need network and persist. No group is set, so two jobs for
        // the same course aren't ordered.
        super(true, Priority.USER_FACING);
        this.courseId = courseId;
        this.archive = archive;
    }

    /**
     * A blank archive time means the course was taken out of the archive.
     */
    public PostArchiveJob(Long courseId, String archiveTime) {
        // null and whitespace-only times count as blank too.
        this(courseId, StringUtils.isNotBlank(archiveTime));
    }

    @Override
    public void onRun() throws Throwable {
        // A null or non-positive id ends the job without a call.
        if (courseId != null && courseId > 0) {
            if (archive) {
                apiClient.archiveCourse(courseId);
            } else {
                apiClient.unarchiveCourse(courseId);
            }
        }
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        L.e(throwable);
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
