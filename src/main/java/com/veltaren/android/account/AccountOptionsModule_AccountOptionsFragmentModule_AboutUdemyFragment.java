package com.veltaren.android.account;

import dagger.android.AndroidInjector;

/**
 * Holds the Dagger subcomponent that injects AboutUdemyFragment.
 */
public abstract class AccountOptionsModule_AccountOptionsFragmentModule_AboutUdemyFragment {
  /**
   * The nested Factory creates the subcomponent for one fragment instance.
   */
  public interface AboutUdemyFragmentSubcomponent extends AndroidInjector<AboutUdemyFragment> {
    interface Factory extends AndroidInjector.Factory<AboutUdemyFragment> {}
  }
}
