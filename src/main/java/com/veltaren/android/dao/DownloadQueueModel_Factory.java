package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DownloadQueueModel; the AssetModel provider is needed because queuing a download also
 * writes the asset's state.
 */
public final class DownloadQueueModel_Factory implements Factory<DownloadQueueModel> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<AssetModel> assetModelProvider;

  public DownloadQueueModel_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<AssetModel> assetModelProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public DownloadQueueModel get() {
    return provideInstance(dbHelperProvider, assetModelProvider);
  }

  /**
   * Both providers are asked on every call, so each instance gets whatever AssetModel the provider
   * returns at that moment.
   */
  public static DownloadQueueModel provideInstance(Provider<DBHelper> dbHelperProvider,
      Provider<AssetModel> assetModelProvider) {
    return new DownloadQueueModel(dbHelperProvider.get(), assetModelProvider.get());
  }

  public static DownloadQueueModel_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<AssetModel> assetModelProvider) {
    return new DownloadQueueModel_Factory(dbHelperProvider, assetModelProvider);
  }

  public static DownloadQueueModel newDownloadQueueModel(DBHelper dbHelper,
      AssetModel assetModel) {
    return new DownloadQueueModel(dbHelper, assetModel);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<DownloadQueueModel> create(final MembersInjector<DownloadQueueModel> downloadQueueModelMembersInjector, final Provider<DBHelper> dbHelperProvider, final Provider<AssetModel> assetModelProvider) {
    return new Factory<DownloadQueueModel>() {
      @Override
      public DownloadQueueModel get() {
        DownloadQueueModel instance = provideInstance(dbHelperProvider, assetModelProvider);
        downloadQueueModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
