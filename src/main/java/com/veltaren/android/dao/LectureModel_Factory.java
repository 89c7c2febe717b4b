package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LectureModel with a new DBHelper and AssetModel taken from the providers on each get().
 */
public final class LectureModel_Factory implements Factory<LectureModel> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<AssetModel> assetModelProvider;

  public LectureModel_Factory(
      Provider<DBHelper> dbHelperProvider, Provider<AssetModel> assetModelProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public LectureModel get() {
    return provideInstance(dbHelperProvider, assetModelProvider);
  }

  public static LectureModel provideInstance(
      Provider<DBHelper> dbHelperProvider, Provider<AssetModel> assetModelProvider) {
    return new LectureModel(dbHelperProvider.get(), assetModelProvider.get());
  }

  public static LectureModel_Factory create(
      Provider<DBHelper> dbHelperProvider, Provider<AssetModel> assetModelProvider) {
    return new LectureModel_Factory(dbHelperProvider, assetModelProvider);
  }

  /**
   * Builds directly from ready instances, bypassing the providers.
   */
  public static LectureModel newLectureModel(DBHelper dbHelper, AssetModel assetModel) {
    return new LectureModel(dbHelper, assetModel);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<LectureModel> create(final MembersInjector<LectureModel> lectureModelMembersInjector, final Provider<DBHelper> dbHelperProvider, final Provider<AssetModel> assetModelProvider) {
    return new Factory<LectureModel>() {
      @Override
      public LectureModel get() {
        LectureModel instance = provideInstance(dbHelperProvider, assetModelProvider);
        lectureModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
