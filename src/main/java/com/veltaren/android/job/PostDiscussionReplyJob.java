package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.FormValidationResponseError;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscussionDetailsUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.UdemyHttpException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Queued job that posts a reply to a discussion and mirrors it into the local store.
 */
public class PostDiscussionReplyJob extends UdemyBaseJob {

  @Inject
  transient DiscussionReplyModel discussionReplyModel;
  @Inject
  transient DiscussionModel discussionModel;
  @Inject
  transient UdemyAPI20.UdemyAPI20Client udemyApiClient;
  @Inject
  transient EventBus eventBus;
  @Inject
  transient UdemyApplication udemyApplication;

  /**
   * These fields hold the job's own state, while the transient injected fields are not part of it
   * and are set again through inject.
   */
  private boolean anonymous;
  private String content;
  private Long discussionId;

  public PostDiscussionReplyJob(boolean anonymous, String content, Long discussionId) {
    // The middle argument is passed as given; the job runs at user-facing priority.
    super(true, "i", Priority.USER_FACING);
    this.anonymous = anonymous;
    this.content = content;
    this.discussionId = discussionId;
  }

  @Override
  public void onAdded() {
    // The job stays queued when offline, but the screen is told at once so it can show the offline
    // state.
    if (!udemyApplication.haveNetworkConnection()) {
      // show offline message
      eventBus.post(
          new DiscussionDetailsUpdatedEvent(discussionId, DiscussionDetailsUpdatedEvent.Type.reply_offline));
    }
  }

  @Override
  public void onRun() throws Throwable {
    // The discussion must already be stored locally, since its course id is needed for the
    // request.
    final Discussion currentDiscussion = discussionModel.getDiscussion(discussionId);
    final DiscussionReply reply = udemyApiClient.postDiscussionReply(currentDiscussion.getCourseId(),
        discussionId, content, anonymous);
    // A null reply from the API skips the local save and posts no event.
    if (reply != null) {
      // Saving the reply, bumping the reply count and posting the event happen in one transaction
      // so the count matches the stored replies.
      runSyncDbBlock(new Runnable() {
        @Override
        public void run() {
          reply.setDiscussionId(discussionId);

          // The reply gets the current user locally instead of whatever the server returned.
          reply.setUser(udemyApplication.getLoggedInUser());
          discussionReplyModel.save(reply);

          // Example: a discussion showing 4 replies is saved with 5.
          currentDiscussion.setNumReplies(currentDiscussion.getNumReplies() + 1);
          discussionModel.save(currentDiscussion);

          eventBus.post(new DiscussionDetailsUpdatedEvent(discussionId, DiscussionDetailsUpdatedEvent.Type.reply_added));
        }
      });
    }
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable) {
    // A cancel with no throwable posts nothing, so the screen gets no error event.
    if (throwable == null) return;

    String errorMessage = udemyApplication.getString(R.string.error_in_discussion_reply);

    if (throwable instanceof UdemyHttpException) {
      UdemyHttpException ex = (UdemyHttpException) throwable;
      // On 422 the server's validation text for "body" replaces the default message when it is
      // present and not blank.
      if (ex.getStatusMessage() != null && ex.getHttpCode() == 422) {
        // Validation Error
        if (ex.getResponse().body() instanceof FormValidationResponseError) {
          FormValidationResponseError error =
              (FormValidationResponseError) ex.getResponse().body();

          if (error != null && error.getError() != null
              && error.getError().getDetails() != null && error.getError().getDetails().getWarningItems() != null
              && StringUtils.isNotBlank((CharSequence) error.getError().getDetails().getWarningItems().get("body"))) {
            errorMessage = error.getError().getDetails().getWarningItems().get("body");
          }
        }
      }
      else if (ex.getHttpCode() == 400) {
        eventBus.post(new DiscussionDetailsUpdatedEvent(discussionId,
            DiscussionDetailsUpdatedEvent.Type.reply_error, ex));

        return;
      } else {
        L.logError(throwable);
      }
    } else {
      L.logError(throwable);
    }
    eventBus.post(new DiscussionDetailsUpdatedEvent(discussionId, DiscussionDetailsUpdatedEvent.Type.reply_error,
        errorMessage));
  }

  /**
   * Always cancels on failure, so onCancel handles every error and the post is never retried.
   */
  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
      int maxRunCount) {
    return RetryConstraint.CANCEL;
  }

  @Override
  public void inject(AppComponent component) {
    component.inject(this);
  }
}
