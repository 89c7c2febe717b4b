package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseSubcategoryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the five fields of the category job, in the order DaggerAppComponent passes them.
 */
public final class GetCourseCategoriesJob_MembersInjector implements MembersInjector<GetCourseCategoriesJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<CourseCategoryModel> courseCategoryModelProvider;

  private final Provider<CourseSubcategoryModel> courseSubcategoryModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  public GetCourseCategoriesJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<CourseSubcategoryModel> courseSubcategoryModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    this.clientProvider = clientProvider;
    this.courseCategoryModelProvider = courseCategoryModelProvider;
    this.courseSubcategoryModelProvider = courseSubcategoryModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<GetCourseCategoriesJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<CourseSubcategoryModel> courseSubcategoryModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    return new GetCourseCategoriesJob_MembersInjector(clientProvider, courseCategoryModelProvider,
        courseSubcategoryModelProvider, eventBusProvider, udemyApplicationProvider);
  }

  @Override
  public void injectMembers(GetCourseCategoriesJob instance) {
    instance.client = clientProvider.get();
    instance.courseCategoryModel = courseCategoryModelProvider.get();
    instance.courseSubcategoryModel = courseSubcategoryModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = udemyApplicationProvider.get();
  }
}
