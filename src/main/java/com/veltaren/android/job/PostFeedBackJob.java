package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client;
import com.veltaren.android.commonui.util.UdemyHttpException;
import com.veltaren.android.dao.model.Feedback;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Posts or updates course feedback, grouped per course so jobs for the same course share the group
 * from Groups.courseGroup.
 */
public class PostFeedBackJob extends LifecycleBoundJob
{
  @Inject
  public transient UdemyAPI20Client apiClient;

  public Feedback feedback;

  public boolean isInitial;

  public Long courseId;

  public PostFeedBackJob(Long courseId, Feedback feedback, boolean isInitial)
  {
    // A null courseId yields the group "cnull" because of string concatenation.
    super(true, Groups.courseGroup(courseId), Priority.SYNC);
    this.feedback = feedback;
    // Forced to initial when there is no feedback or it has no server id yet, since an update
    // needs an id.
    this.isInitial = isInitial || feedback == null || feedback.getId() == 0;
    this.courseId = courseId;
  }

  @Override
  public void onAdded()
  {
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable)
  {
    if (throwable != null && throwable instanceof UdemyHttpException)
    {
      String message = ((UdemyHttpException) throwable).getMessageText();
      // A 400 with a message is taken as feedback already posted, so later runs should update
      // instead of post.
      if (message != null && ((UdemyHttpException) throwable).getCode() == 400)
      {
        L.d("already posted");
        isInitial = false;
      }
    }
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount)
  {
    return RetryConstraint.CANCEL;
  }

  @Override
  public void inject(AppComponent appComponent)
  {
    appComponent.inject(this);
  }

  @Override
  public void runJob()
  {
    Feedback feedbackCopy = feedback;
    Long rating = feedbackCopy == null || feedbackCopy.getScore() == null ? null : Long.valueOf(feedbackCopy.getScore());
    // A comment that fails the check is sent as an empty string rather than null.
    String comment = feedback != null && StringUtils.isNotBlank(feedback.getComment()) ? feedback.getComment() : "";
    // Updates only when not initial and an existing id is present; everything else creates new
    // feedback.
    if (!isInitial && feedbackCopy != null && feedbackCopy.getId() != 0)
    {
      apiClient.updateFeedback(feedback.getId(), rating, comment, courseId);
    }
    else
    {
      apiClient.postFeedback(rating, comment, courseId);
    }
  }
}
