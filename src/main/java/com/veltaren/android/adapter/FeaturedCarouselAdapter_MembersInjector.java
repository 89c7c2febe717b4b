package com.veltaren.android.adapter;

import com.veltaren.android.data.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the course model field on FeaturedCarouselAdapter.
 */
public final class FeaturedCarouselAdapter_MembersInjector implements MembersInjector<FeaturedCarouselAdapter> {
  private final Provider<CourseModel> courseModelProvider;

  public FeaturedCarouselAdapter_MembersInjector(Provider<CourseModel> courseModelProvider) {
    this.courseModelProvider = courseModelProvider;
  }

  @Override
  public void injectMembers(FeaturedCarouselAdapter instance) {
    injectCourseModel(instance, courseModelProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package.
   */
  public static void injectCourseModel(FeaturedCarouselAdapter instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }
}
