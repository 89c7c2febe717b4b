package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an OfflineProgressModel per get() from the DBHelper provider.
 */
public final class OfflineProgressModel_Factory implements Factory<OfflineProgressModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public OfflineProgressModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public OfflineProgressModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static OfflineProgressModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new OfflineProgressModel(dbHelperProvider.get());
  }

  public static OfflineProgressModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new OfflineProgressModel_Factory(dbHelperProvider);
  }

  /**
   * Builds from an existing DBHelper directly.
   */
  public static OfflineProgressModel newOfflineProgressModel(DBHelper dbHelper) {
    return new OfflineProgressModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<OfflineProgressModel> create(final MembersInjector<OfflineProgressModel> offlineProgressModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    return new Factory<OfflineProgressModel>() {
      @Override
      public OfflineProgressModel get() {
        OfflineProgressModel instance = provideInstance(dbHelperProvider);
        offlineProgressModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
