package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionModel_Factory;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ActivityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that fills the injected fields of a PostDiscussionJob from one provider
 * per field.
 */
public final class PostDiscussionJob_MembersInjector implements MembersInjector<PostDiscussionJob> {

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<ActivityHelper> activityHelperProvider;
  public static MembersInjector<PostDiscussionJob> create(Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    return new PostDiscussionJob_MembersInjector(activityModelProvider, udemyApiClientProvider, eventBusProvider, udemyApplicationProvider, activityHelperProvider);
  }


  public PostDiscussionJob_MembersInjector(Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.activityHelperProvider = activityHelperProvider;
  }

  /**
   * A new value is fetched from each provider on every call, so scoping decides whether jobs share
   * instances.
   */
  @Override
  public void injectMembers(PostDiscussionJob instance) {
    // A null instance fails at once with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.apiClient = udemyApiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.activityHelper = activityHelperProvider.get();
    instance.lectureModel = ModelInjectHelper.getInstance().getLectureModel();
  }

  /**
   * The static inject methods set one field each with no null check, so a caller can inject a
   * single dependency by hand.
   */
  public static void injectDiscussionModel(
      PostDiscussionJob instance, DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  public static void injectUdemyApiClient(
      PostDiscussionJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.apiClient = udemyApiClient;
  }

  public static void injectEventBus(
      PostDiscussionJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUdemyApplication(
      PostDiscussionJob instance, UdemyApplication udemyApplication) {
    instance.application = udemyApplication;
  }

  public static void injectActivityHelper(
      PostDiscussionJob instance, ActivityHelper activityHelper) {
    instance.activityHelper = activityHelper;
  }

  public static void injectLectureModel(
      PostDiscussionJob instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
