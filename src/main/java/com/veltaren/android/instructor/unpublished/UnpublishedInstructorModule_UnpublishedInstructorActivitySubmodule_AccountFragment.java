package com.veltaren.android.instructor.unpublished;

import com.veltaren.android.instructor.account.AccountFragment;

import dagger.android.AndroidInjector;

public abstract class UnpublishedInstructorModule_UnpublishedInstructorActivitySubmodule_AccountFragment {
  /**
   * Subcomponent, scoped under the unpublished instructor activity, that injects AccountFragment
   * from the account package.
   */
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    interface Factory extends AndroidInjector.Factory<AccountFragment> {
    }
  }
}
