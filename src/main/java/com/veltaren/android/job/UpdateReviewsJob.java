package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.ReviewModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Review;
import com.veltaren.android.dao.model.ReviewRequest;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.ReviewsUpdatedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Retrieves reviews for a course.
 */
public class UpdateReviewsJob extends LifecycleBoundJob {

  /**
   * Transient, so they must be injected again after the job is restored.
   */
  @Inject
  transient UdemyAPI20.UdemyAPI20Client apiClient;

  @Inject
  transient ReviewModel reviewModel;

  @Inject
  transient CourseModel courseModel;

  @Inject
  transient EventBus eventBus;

  private long courseId;
  private int page;
  private int pageSize;

  public UpdateReviewsJob(long courseId, int page, int pageSize) {
    super(true, Groups.courseGroup(courseId), Priority.USER_FACING);
    this.courseId = courseId;
    this.page = page;
    this.pageSize = pageSize;
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(final Throwable throwable, final int runCount, final int maxRunCount) {
    // Same constraint returned for every throwable, whatever the run count.
    return RetryConstraint.RETRY;
  }

  @Override
  public void runJob() {
    final ReviewRequest reviewRequest = apiClient.getReviews(courseId, page, pageSize);
    // Loaded before the reviews are saved so they can be tied to the course.
    final Course course = courseModel.getCourse(courseId);

    for (final Review review : reviewRequest.getData()) {
      // Each review is prepared and tagged with the course before saving.
      review.postProcess();
      review.setCourseId(courseId);
    }

    runSyncDbBlock(new Runnable() {
      @Override
      public void run() {
        reviewModel.saveReviewsForCourse(reviewRequest.getData(), course);
        // Reports the server's total count, which can exceed the reviews in this page.
        eventBus.post(new ReviewsUpdatedEvent(courseId, reviewRequest.getCount()));
      }
    });
  }

  @Override
  public void inject(final AppComponent appComponent) {
       appComponent.inject(this);
  }

  @Override
  public void onCancel(final int cancelReason, final Throwable throwable) {

  }

  @Override
  public void onAdded() {

  }
}
