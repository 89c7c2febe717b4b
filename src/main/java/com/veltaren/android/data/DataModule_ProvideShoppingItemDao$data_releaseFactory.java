package com.veltaren.android.data;

import com.veltaren.android.data.dao.ShoppingItemDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ShoppingItemDao that fetches StudentDatabase from its provider on every
 * get().
 */
public final class DataModule_ProvideShoppingItemDao$data_releaseFactory implements Factory<ShoppingItemDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideShoppingItemDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppingItemDao get() {
    // No memoization; repeated calls go back to the provider and module each time.
    return provideShoppingItemDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideShoppingItemDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideShoppingItemDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException when the module yields null, since the binding is not nullable.
   */
  public static ShoppingItemDao provideShoppingItemDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideShoppingItemDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
