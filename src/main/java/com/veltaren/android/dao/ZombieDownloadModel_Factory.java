package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZombieDownloadModel_Factory implements Factory<ZombieDownloadModel> {
  private final MembersInjector<ZombieDownloadModel> zombieDownloadModelMembersInjector;
  private final Provider<DBHelper> dbHelperProvider;

  public ZombieDownloadModel_Factory(MembersInjector<ZombieDownloadModel> zombieDownloadModelMembersInjector, Provider<DBHelper> dbHelperProvider) {
    // Java asserts run only when assertions are enabled, so a null argument normally passes
    // through here.
    assert zombieDownloadModelMembersInjector != null;
    this.zombieDownloadModelMembersInjector = zombieDownloadModelMembersInjector;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ZombieDownloadModel get() {
    ZombieDownloadModel instance = new ZombieDownloadModel(dbHelperProvider.get());
    // Members are injected after construction, so fields set by Dagger are still unset inside the
    // constructor.
    zombieDownloadModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZombieDownloadModel> create(MembersInjector<ZombieDownloadModel> zombieDownloadModelMembersInjector, Provider<DBHelper> dbHelperProvider) {
    return new ZombieDownloadModel_Factory(zombieDownloadModelMembersInjector, dbHelperProvider);
  }
}
