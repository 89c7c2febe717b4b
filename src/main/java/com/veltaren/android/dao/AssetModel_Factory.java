package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AssetModel on every get, reading DBHelper from the provider each time.
 */
public final class AssetModel_Factory implements Factory<AssetModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public AssetModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AssetModel get() {
    return provideInstance(dbHelperProvider);
  }

  /**
   * Static so a component can build the model without holding a factory instance.
   */
  public static AssetModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new AssetModel(dbHelperProvider.get());
  }

  public static AssetModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new AssetModel_Factory(dbHelperProvider);
  }

  public static AssetModel newAssetModel(DBHelper dbHelper) {
    return new AssetModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<AssetModel> create(final MembersInjector<AssetModel> assetModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    return new Factory<AssetModel>() {
      @Override
      public AssetModel get() {
        AssetModel instance = provideInstance(dbHelperProvider);
        assetModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
