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
 * Sets the five injected fields of GetDiscussionDetailsJob. Each provider is read once per
 * injectMembers call, so a job gets whatever instances the providers hand out at that moment.
 */
public final class GetDiscussionDetailsJob_MembersInjector implements MembersInjector<GetDiscussionDetailsJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<DiscussionReplyModel> discussionReplyModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  /**
   * The providers are only stored here. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<GetDiscussionDetailsJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<ActivityModel> activityModelProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider) {
    return new GetDiscussionDetailsJob_MembersInjector(apiClientProvider, discussionReplyModelProvider, activityModelProvider, eventBusProvider, applicationProvider);
  }

  public GetDiscussionDetailsJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<ActivityModel> activityModelProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider) {
    this.apiClientProvider = apiClientProvider;
    this.discussionReplyModelProvider = discussionReplyModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Sets one field without any provider. This is useful when a single dependency is replaced on an
   * existing job.
   */
  public static void injectApiClient(GetDiscussionDetailsJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.client = apiClient;
  }

  public static void injectDiscussionReplyModel(GetDiscussionDetailsJob instance,
      DiscussionReplyModel discussionReplyModel) {
    instance.discussionReplyModel = discussionReplyModel;
  }

  public static void injectDiscussionModel(GetDiscussionDetailsJob instance,
      DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  public static void injectEventBus(GetDiscussionDetailsJob instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(GetDiscussionDetailsJob instance,
      UdemyApplication application) {
    instance.application = application;
  }

  /**
   * Overwrites all five fields on every call, so injecting the same job twice replaces any values
   * set earlier.
   */
  @Override
  public void injectMembers(GetDiscussionDetailsJob instance) {
    instance.client = apiClientProvider.get();
    instance.discussionReplyModel = discussionReplyModelProvider.get();
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
  }
}
