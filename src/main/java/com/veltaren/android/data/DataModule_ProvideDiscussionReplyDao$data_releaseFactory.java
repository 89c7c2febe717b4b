package com.veltaren.android.data;

import com.veltaren.android.data.dao.DiscussionReplyDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DiscussionReplyDao that pulls StudentDatabase from its provider on each
 * get().
 */
public final class DataModule_ProvideDiscussionReplyDao$data_releaseFactory implements Factory<DiscussionReplyDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideDiscussionReplyDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DiscussionReplyDao get() {
    // No memoization here; repeated get() calls go back to the provider and module every time.
    return provideDiscussionReplyDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideDiscussionReplyDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideDiscussionReplyDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Null from the module method is rejected with a NullPointerException carrying the given
   * message.
   */
  public static DiscussionReplyDao provideDiscussionReplyDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideDiscussionReplyDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
