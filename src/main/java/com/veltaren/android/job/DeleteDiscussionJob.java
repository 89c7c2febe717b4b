package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscussionDeletedEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Deletes a discussion on the server, then deletes the local row and posts the result; injected
 * fields are transient, so they must be re-injected after the job is restored.
 */
public class DeleteDiscussionJob extends UdemyBaseJob {

  @Inject transient DiscussionModel discussionModel;
  @Inject transient UdemyAPI20.UdemyAPI20Client client;
  @Inject transient EventBus eventBus;

  private Long discussionId;

  public DeleteDiscussionJob(Long discussionId) {
    // Same positional arguments as the reply-delete job, with user-facing priority.
    super(true, "i", Priority.USER_FACING);
    this.discussionId = discussionId;
  }

  @Override
  public void onRun() throws Throwable {
    // The discussion may no longer exist locally.
    final Discussion discussion = discussionModel.getById(discussionId);
    if (discussion == null) {
      return;
    }
    // Ids are read before the network call so both the success and local-delete paths use the
    // values the discussion had before deletion.
    final Long lectureId = discussion.lectureId();
    final Long courseId = discussion.getCourseId();
    // If this throws, the local row is left untouched and the failure path below posts the event
    // instead.
    client.deleteDiscussion(courseId, discussionId);
    runSyncDbBlock(new Runnable() {
      @Override
      public void run() {
        discussionModel.delete(discussion);
        // The final argument is true on success; failure listeners get false with both ids set to
        // zero.
        eventBus.post(new DiscussionDeletedEvent(discussionId, courseId, lectureId, true));
      }
    });
  }

  @Override
  public void onAdded() {
  }

  @Override
  public void onCancel(int reason, Throwable throwable) {
    L.error(throwable);
    // Course and lecture ids are not known here, so zeros are sent; listeners must not treat them
    // as real ids.
    eventBus.post(new DiscussionDeletedEvent(discussionId, new Long(0), new Long(0), false));
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    // Returns the same fixed constraint for every error, regardless of run count.
    return RetryConstraint.CANCEL;
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }
}
