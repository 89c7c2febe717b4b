package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscussionDetailsUpdatedEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Removes a reply locally first, then deletes it on the server; both paths post a reply_deleted
 * event, so listeners may see it twice.
 */
public class DeleteDiscussionReplyJob extends UdemyBaseJob {

  @Inject transient DiscussionReplyModel discussionReplyModel;
  @Inject transient DiscussionModel discussionModel;
  @Inject transient UdemyAPI20.UdemyAPI20Client client;
  @Inject transient EventBus eventBus;

  private Long replyId;
  private Long discussionId;
  private Long courseId;

  public DeleteDiscussionReplyJob(Long courseId, Long replyId, Long discussionId) {
    super(true, "i", Priority.USER_FACING);
    this.replyId = replyId;
    this.discussionId = discussionId;
    this.courseId = courseId;
  }

  @Override
  public void onAdded() {
    // The reply lookup is not null-checked; a missing discussion skips the reply count update
    // below.
    Discussion discussion = discussionModel.getById(discussionId);
    DiscussionReply reply = discussionReplyModel.getById(replyId);
    discussionReplyModel.delete(reply);

    if (discussion != null) {
      // Stops the count at zero, so a stale count of 0 is not driven to -1.
      if (discussion.getNumReplies() > 0)
        discussion.setNumReplies(discussion.getNumReplies() - 1);

      discussionModel.update(discussion);
    }
    // Posted before the server call, so the screen updates even if the server delete later fails.
    eventBus.post(new DiscussionDetailsUpdatedEvent(discussionId, DiscussionDetailsUpdatedEvent.Type.reply_deleted));
  }

  @Override
  public void onRun() throws Throwable {
    // A failure here leaves the reply removed locally with no restore; the failure handler only
    // logs.
    client.deleteDiscussionReply(courseId, discussionId, replyId);
    eventBus.post(new DiscussionDetailsUpdatedEvent(discussionId, DiscussionDetailsUpdatedEvent.Type.reply_deleted));
  }

  @Override
  public void onCancel(int reason, Throwable throwable) {
    L.error(throwable);
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    // Same fixed constraint for every error and run count.
    return RetryConstraint.CANCEL;
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }
}
