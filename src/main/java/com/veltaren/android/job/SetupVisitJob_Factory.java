package com.veltaren.android.job;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SetupVisitJob_Factory implements Factory<SetupVisitJob> {
  private final MembersInjector<SetupVisitJob> membersInjector;

  public SetupVisitJob_Factory(MembersInjector<SetupVisitJob> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SetupVisitJob get() {  
    // Injecting right after construction means get() always returns a job with its fields set.
    SetupVisitJob instance = new SetupVisitJob();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetupVisitJob> create(MembersInjector<SetupVisitJob> membersInjector) {  
    return new SetupVisitJob_Factory(membersInjector);
  }
}
