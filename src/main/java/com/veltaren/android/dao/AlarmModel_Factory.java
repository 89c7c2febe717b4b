package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AlarmModel from a DBHelper and then runs member injection on it.
 */
public final class AlarmModel_Factory implements Factory<AlarmModel> {
  private final MembersInjector<AlarmModel> alarmModelMembersInjector;
  private final Provider<DBHelper> dbHelperProvider;

  public AlarmModel_Factory(MembersInjector<AlarmModel> alarmModelMembersInjector, Provider<DBHelper> dbHelperProvider) {  
    assert alarmModelMembersInjector != null;
    this.alarmModelMembersInjector = alarmModelMembersInjector;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AlarmModel get() {  
    // Member injection runs after the constructor, so constructor code cannot use injected fields.
    AlarmModel instance = new AlarmModel(dbHelperProvider.get());
    alarmModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AlarmModel> create(MembersInjector<AlarmModel> alarmModelMembersInjector, Provider<DBHelper> dbHelperProvider) {  
      return new AlarmModel_Factory(alarmModelMembersInjector, dbHelperProvider);
  }
}
