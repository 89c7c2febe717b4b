package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DiscussionReplyModel from the DBHelper provider; each get() on this factory makes a new
 * instance.
 */
public final class DiscussionReplyModel_Factory implements Factory<DiscussionReplyModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public DiscussionReplyModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DiscussionReplyModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static DiscussionReplyModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new DiscussionReplyModel(dbHelperProvider.get());
  }

  public static DiscussionReplyModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new DiscussionReplyModel_Factory(dbHelperProvider);
  }

  public static DiscussionReplyModel newDiscussionReplyModel(DBHelper dbHelper) {
    return new DiscussionReplyModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<DiscussionReplyModel> create(final MembersInjector<DiscussionReplyModel> discussionReplyModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    return new Factory<DiscussionReplyModel>() {
      @Override
      public DiscussionReplyModel get() {
        DiscussionReplyModel instance = provideInstance(dbHelperProvider);
        discussionReplyModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
