package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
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
 * Dagger members injector that fills the six injected fields of a PostDiscussionReplyJob.
 */
public final class PostDiscussionReplyJob_MembersInjector implements MembersInjector<PostDiscussionReplyJob> {
  private final Provider<DiscussionReplyModel> discussionReplyModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;
  public static MembersInjector<PostDiscussionReplyJob> create(
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    return new PostDiscussionReplyJob_MembersInjector(discussionReplyModelProvider, activityModelProvider, udemyApiClientProvider, eventBusProvider, udemyApplicationProvider);
  }


  public PostDiscussionReplyJob_MembersInjector(
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    this.discussionReplyModelProvider = discussionReplyModelProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  /**
   * Each provider is asked once per call; the fields are assigned in declaration order.
   */
  @Override
  public void injectMembers(PostDiscussionReplyJob instance) {
    // Injecting into null throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.discussionReplyModel = discussionReplyModelProvider.get();
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.udemyApiClient = udemyApiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * The static setters assign a single field with no null check, for use when fields are injected
   * one at a time.
   */
  public static void injectDiscussionReplyModel(
      PostDiscussionReplyJob instance, DiscussionReplyModel discussionReplyModel) {
    instance.discussionReplyModel = discussionReplyModel;
  }

  public static void injectDiscussionModel(
      PostDiscussionReplyJob instance, DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  public static void injectUdemyApiClient(
      PostDiscussionReplyJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.udemyApiClient = udemyApiClient;
  }

  public static void injectEventBus(
      PostDiscussionReplyJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUdemyApplication(
      PostDiscussionReplyJob instance, UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }
}
