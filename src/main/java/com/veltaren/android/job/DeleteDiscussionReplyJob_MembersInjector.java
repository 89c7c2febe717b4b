package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionModel_Factory;
import com.veltaren.android.dao.DiscussionReplyModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Four providers matching the job's four fields; keep the constructor order if fields change.
 */
public final class DeleteDiscussionReplyJob_MembersInjector implements MembersInjector<DeleteDiscussionReplyJob> {
  private final Provider<DiscussionReplyModel> discussionReplyModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Arguments are positional, and the two model providers differ only in type.
   */
  public static MembersInjector<DeleteDiscussionReplyJob> create(
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<EventBus> eventBusProvider) {
    return new DeleteDiscussionReplyJob_MembersInjector(discussionReplyModelProvider, activityModelProvider, clientProvider, eventBusProvider);
  }

  public DeleteDiscussionReplyJob_MembersInjector(
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<EventBus> eventBusProvider) {
    this.discussionReplyModelProvider = discussionReplyModelProvider;
    this.clientProvider = clientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Sets the reply store used to delete the local reply.
   */
  public static void injectDiscussionReplyModel(DeleteDiscussionReplyJob instance,
      DiscussionReplyModel discussionReplyModel) {
    instance.discussionReplyModel = discussionReplyModel;
  }

  /**
   * Sets the store that holds the parent discussion's reply count.
   */
  public static void injectDiscussionModel(DeleteDiscussionReplyJob instance,
      DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  /**
   * Direct assignment; no method shown here checks for null.
   */
  public static void injectClient(DeleteDiscussionReplyJob instance, UdemyAPI20.UdemyAPI20Client client) {
    instance.client = client;
  }

  /**
   * Sets the bus for reply_deleted events.
   */
  public static void injectEventBus(DeleteDiscussionReplyJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(DeleteDiscussionReplyJob instance) {
    instance.discussionReplyModel = discussionReplyModelProvider.get();
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.client = clientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
