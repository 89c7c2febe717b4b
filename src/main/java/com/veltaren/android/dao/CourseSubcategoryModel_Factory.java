package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CourseSubcategoryModel from the DBHelper provider; each get() makes a new instance.
 */
public final class CourseSubcategoryModel_Factory implements Factory<CourseSubcategoryModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public CourseSubcategoryModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CourseSubcategoryModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static CourseSubcategoryModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new CourseSubcategoryModel(dbHelperProvider.get());
  }

  public static CourseSubcategoryModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new CourseSubcategoryModel_Factory(dbHelperProvider);
  }

  public static CourseSubcategoryModel newCourseSubcategoryModel(DBHelper dbHelper) {
    return new CourseSubcategoryModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<CourseSubcategoryModel> create(final MembersInjector<CourseSubcategoryModel> courseSubcategoryModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    return new Factory<CourseSubcategoryModel>() {
      @Override
      public CourseSubcategoryModel get() {
        CourseSubcategoryModel instance = provideInstance(dbHelperProvider);
        courseSubcategoryModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
