package com.veltaren.android.account;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent for DownloadOptionFragment; the interface name drops the "s" that the
 * class name has.
 */
public abstract class AccountOptionsModule_AccountOptionsFragmentModule_DownloadOptionsFragment {
  /**
   * The nested Factory creates the subcomponent for one DownloadOptionFragment instance.
   */
  public interface DownloadOptionFragmentSubcomponent extends AndroidInjector<DownloadOptionFragment> {
    interface Factory extends AndroidInjector.Factory<DownloadOptionFragment> {}
  }
}
