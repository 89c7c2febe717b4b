package com.veltaren.android.instructor;

import com.veltaren.android.instructor.account.AccountFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects AccountFragment instances.
 */
public abstract class MainActivityFragmentModule_AccountFragment {
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    interface Factory extends AndroidInjector.Factory<AccountFragment> {
    }
  }
}
