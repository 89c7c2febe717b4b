package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.DiscussionReplyRequest;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscussionDetailsUpdatedEvent;
import com.veltaren.android.helper.L;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Reloads a discussion's replies from the server, replacing the local ones; grouped by course so
 * jobs for one course share a group.
 */
public class GetDiscussionDetailsJob extends LifecycleBoundJob {

  @Inject transient UdemyAPI20.UdemyAPI20Client client;
  @Inject transient DiscussionReplyModel discussionReplyModel;
  @Inject transient DiscussionModel discussionModel;
  @Inject transient EventBus eventBus;
  @Inject transient UdemyApplication application;

  private long discussionId;
  private long courseId;
  private int replyLimit;

  /**
   * Ids arrive boxed but are stored as primitives, so a null id throws here.
   */
  public GetDiscussionDetailsJob(Long discussionId, Long courseId, int numRepliesLoaded) {
    super(true, Groups.courseGroup(courseId), Priority.USER_FACING);
    this.discussionId = discussionId;
    this.courseId = courseId;
    // Fetch five more replies than are already loaded.
    this.replyLimit = numRepliesLoaded + 5;
  }

  @Override
  public void onCancel(int reason, Throwable throwable) {
    L.error(throwable);
    // Listeners get reply_fetched even on failure, so they can stop waiting.
    postReplyFetchedEvent();
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    return new RetryConstraint(!isUnrecoverable(throwable));
  }

  @Override
  protected void runJob() throws Exception {
    Discussion discussion = discussionModel.getById(discussionId);
    // An id of -1 is skipped, like a missing row; only the event is posted then.
    if(discussion != null && discussion.getId() != -1) {
      // Clear the replies for the discussion...
      discussionReplyModel.deleteByDiscussion(discussion);
      DiscussionReplyRequest replyRequest = client.getDiscussionReplies(discussionId, courseId, replyLimit);
      // Save the details in database...
      int numReplies;
      if (null != replyRequest && null != replyRequest.getData() && replyRequest.getData().size() > 0) {
        List<DiscussionReply> data = replyRequest.getData();
        for (DiscussionReply reply : data)
          reply.setDiscussionId(discussionId);

        discussionReplyModel.saveAll(data);

        numReplies = data.size();
      } else {
        // An empty or null response sets the count to zero rather than keeping the old count.
        numReplies = 0;
      }
      // The stored count becomes the number fetched, capped by replyLimit, not the server's total.
      discussion.setNumReplies(numReplies);
      discussionModel.update(discussion);
    }
    postReplyFetchedEvent();
  }

  private void postReplyFetchedEvent() {
    eventBus.post(new DiscussionDetailsUpdatedEvent(discussionId, DiscussionDetailsUpdatedEvent.Type.reply_fetched));
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void onAdded() {
  }
}
