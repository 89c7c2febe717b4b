package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that fills the six injected fields of a PostDiscussionReplyJob.
 */
public final class PostDiscussionReplyJob_MembersInjector implements MembersInjector<PostDiscussionReplyJob> {
  private final Provider<DiscussionReplyModel> discussionReplyModelProvider;

  private final Provider<DiscussionModel> discussionModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostDiscussionReplyJob_MembersInjector(
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<DiscussionModel> discussionModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider, Provider<UserManager> userManagerProvider) {
    this.discussionReplyModelProvider = discussionReplyModelProvider;
    this.discussionModelProvider = discussionModelProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.userManagerProvider = userManagerProvider;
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
    instance.discussionModel = discussionModelProvider.get();
    instance.udemyApiClient = udemyApiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.userManager = userManagerProvider.get();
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

  public static void injectUserManager(
      PostDiscussionReplyJob instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
