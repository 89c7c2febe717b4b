package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.AnnouncementModel;
import com.veltaren.android.dao.AnnouncementModel_Factory;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets all four transient job fields; these are not serialized, so each job needs injecting again
 * after it is loaded from the queue.
 */
public final class GetAnnouncemetsJob_MembersInjector implements MembersInjector<GetAnnouncemetsJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<GetAnnouncemetsJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider) {
    return new GetAnnouncemetsJob_MembersInjector(apiClientProvider, activityModelProvider, courseModelProvider, eventBusProvider);
  }

  public GetAnnouncemetsJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GetAnnouncemetsJob instance) {
    // Fields are set in a fixed order from providers read once per call.
    injectApiClient(instance, apiClientProvider.get());
    injectAnnouncementModel(instance, AnnouncementModel_Factory.newAnnouncementModel(DBHelper.getInstance()));
    injectCourseModel(instance, courseModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectApiClient(GetAnnouncemetsJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAnnouncementModel(GetAnnouncemetsJob instance,
      AnnouncementModel announcementModel) {
    instance.announcementModel = announcementModel;
  }

  public static void injectCourseModel(GetAnnouncemetsJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(GetAnnouncemetsJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
