package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ReviewModel per get() from the DBHelper provider.
 */
public final class ReviewModel_Factory implements Factory<ReviewModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public ReviewModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ReviewModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static ReviewModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new ReviewModel(dbHelperProvider.get());
  }

  public static ReviewModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new ReviewModel_Factory(dbHelperProvider);
  }

  /**
   * Builds directly from a DBHelper.
   */
  public static ReviewModel newReviewModel(DBHelper dbHelper) {
    return new ReviewModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<ReviewModel> create(final MembersInjector<ReviewModel> reviewModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    return new Factory<ReviewModel>() {
      @Override
      public ReviewModel get() {
        ReviewModel instance = provideInstance(dbHelperProvider);
        reviewModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
