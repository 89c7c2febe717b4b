package com.veltaren.android.account;

import dagger.android.AndroidInjector;

/**
 * Holds the Dagger subcomponent that injects AccountOptionsActivity.
 */
public abstract class AccountOptionsModule_AccountOptionsActivity {
  /**
   * The nested Factory creates the subcomponent for one activity instance.
   */
  public interface AccountOptionsActivitySubcomponent extends AndroidInjector<AccountOptionsActivity> {
    interface Factory extends AndroidInjector.Factory<AccountOptionsActivity> {}
  }
}
