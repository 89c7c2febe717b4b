package com.veltaren.android.account;

import dagger.android.AndroidInjector;

/**
 * Holds the Dagger subcomponent that injects DownloadQualityFragment.
 */
public abstract class AccountOptionsModule_AccountOptionsFragmentModule_DownloadQualityFragment {
  /**
   * The nested Factory creates the subcomponent for one DownloadQualityFragment instance.
   */
  public interface DownloadQualityFragmentSubcomponent extends AndroidInjector<DownloadQualityFragment> {
    interface Factory extends AndroidInjector.Factory<DownloadQualityFragment> {}
  }
}
