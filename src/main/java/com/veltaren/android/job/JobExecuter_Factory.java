package com.veltaren.android.job;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class JobExecuter_Factory implements Factory<JobExecuter> {
  private final MembersInjector<JobExecuter> membersInjector;

  public JobExecuter_Factory(MembersInjector<JobExecuter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public JobExecuter get() {
    // The constructor sets nothing; application is filled in before the instance is returned.
    JobExecuter instance = new JobExecuter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JobExecuter> create(MembersInjector<JobExecuter> membersInjector) {
    return new JobExecuter_Factory(membersInjector);
  }
}
