package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.CourseProgress;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.CourseProgressUpdatedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches one course's progress and stores it, grouped with that course's other jobs.
 */
public class UpdateCourseProgress extends UdemyBaseJob {

  @Inject
  transient UdemyAPI20.UdemyAPI20Client apiClient;

  @Inject
  transient CourseModel courseModel;

  @Inject
  transient EventBus eventBus;

  protected long courseId;

  public UpdateCourseProgress(long courseId) {
    // The course group keeps this job in order with other jobs of the same course.
    super(true, true, Groups.courseGroup(courseId), Priority.SYNC);
    this.courseId = courseId;
  }

  // Fetches the course progress and stores it locally.
  @Override
  public void onRun() {
    final CourseProgress courseProgress = apiClient.getCourseProgress(courseId);
    if(null != courseProgress.getNextCurriculumObject()) {
      // Sets the next object to its own value; the store is unchanged by this line.
      courseProgress.setNextCurriculumObject(courseProgress.getNextCurriculumObject());
    }
    // Storing and posting share one transaction so listeners never see stale progress.
    runSyncDbBlock(new Runnable() {
      @Override
      public void run() {
        courseModel.setCourseProgress(courseId, courseProgress);
        eventBus.post(new CourseProgressUpdatedEvent(courseId));
      }
    });
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
      int maxRunCount) {
    return new RetryConstraint(!isUnrecoverable(throwable));
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable) {

  }

  @Override
  public void onAdded() {

  }
}
