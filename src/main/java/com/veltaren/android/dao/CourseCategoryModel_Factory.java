package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CourseCategoryModel on every get; the DBHelper comes from the provider at that
 * moment.
 */
public final class CourseCategoryModel_Factory implements Factory<CourseCategoryModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public CourseCategoryModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CourseCategoryModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static CourseCategoryModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new CourseCategoryModel(dbHelperProvider.get());
  }

  public static CourseCategoryModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new CourseCategoryModel_Factory(dbHelperProvider);
  }

  /**
   * Lets callers outside the package reach the protected constructor, since this factory shares
   * its package.
   */
  public static CourseCategoryModel newCourseCategoryModel(DBHelper dbHelper) {
    return new CourseCategoryModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<CourseCategoryModel> create(final MembersInjector<CourseCategoryModel> courseCategoryModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    return new Factory<CourseCategoryModel>() {
      @Override
      public CourseCategoryModel get() {
        CourseCategoryModel instance = provideInstance(dbHelperProvider);
        courseCategoryModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
