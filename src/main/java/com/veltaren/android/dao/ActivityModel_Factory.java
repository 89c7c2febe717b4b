package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ActivityModel from a DBHelper and then runs member injection on it.
 */
public final class ActivityModel_Factory implements Factory<ActivityModel> {
  private final MembersInjector<ActivityModel> activityModelMembersInjector;
  private final Provider<DBHelper> dbHelperProvider;

  public ActivityModel_Factory(MembersInjector<ActivityModel> activityModelMembersInjector, Provider<DBHelper> dbHelperProvider) {  
    assert activityModelMembersInjector != null;
    this.activityModelMembersInjector = activityModelMembersInjector;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ActivityModel get() {  
    // Member injection runs after the constructor, so constructor code cannot use injected fields.
    ActivityModel instance = new ActivityModel(dbHelperProvider.get());
    activityModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityModel> create(MembersInjector<ActivityModel> activityModelMembersInjector, Provider<DBHelper> dbHelperProvider) {  
      return new ActivityModel_Factory(activityModelMembersInjector, dbHelperProvider);
  }
}
