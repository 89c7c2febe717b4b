package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionModel_Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Three providers matching the job's three injected fields, in constructor order.
 */
public final class DeleteDiscussionJob_MembersInjector implements MembersInjector<DeleteDiscussionJob> {

  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<DeleteDiscussionJob> create(Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<EventBus> eventBusProvider) {
    return new DeleteDiscussionJob_MembersInjector(activityModelProvider, clientProvider, eventBusProvider);
  }

  public DeleteDiscussionJob_MembersInjector(Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<EventBus> eventBusProvider) {
    this.clientProvider = clientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each static setter writes one field directly, so injection order between them does not matter.
   */
  public static void injectDiscussionModel(DeleteDiscussionJob instance,
      DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  /**
   * Assigns the API client with no check; a null argument leaves the job unable to call the
   * server.
   */
  public static void injectClient(DeleteDiscussionJob instance, UdemyAPI20.UdemyAPI20Client client) {
    instance.client = client;
  }

  /**
   * Sets the bus used for both success and failure events.
   */
  public static void injectEventBus(DeleteDiscussionJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(DeleteDiscussionJob instance) {
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.client = clientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
