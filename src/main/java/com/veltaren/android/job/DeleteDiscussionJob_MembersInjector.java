package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.DiscussionModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Three providers matching the job's three injected fields, in constructor order.
 */
public final class DeleteDiscussionJob_MembersInjector implements MembersInjector<DeleteDiscussionJob> {
  private final Provider<DiscussionModel> discussionModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<DeleteDiscussionJob> create(Provider<DiscussionModel> discussionModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<EventBus> eventBusProvider) {
    return new DeleteDiscussionJob_MembersInjector(discussionModelProvider, clientProvider, eventBusProvider);
  }

  public DeleteDiscussionJob_MembersInjector(Provider<DiscussionModel> discussionModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<EventBus> eventBusProvider) {
    this.discussionModelProvider = discussionModelProvider;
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
    instance.discussionModel = discussionModelProvider.get();
    instance.client = clientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
