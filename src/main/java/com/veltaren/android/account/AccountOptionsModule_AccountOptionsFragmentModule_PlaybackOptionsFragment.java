package com.veltaren.android.account;

import dagger.android.AndroidInjector;

/**
 * Holds the Dagger subcomponent that injects PlaybackOptionsFragment.
 */
public abstract class AccountOptionsModule_AccountOptionsFragmentModule_PlaybackOptionsFragment {
  /**
   * The nested Factory creates the subcomponent for one PlaybackOptionsFragment instance.
   */
  public interface PlaybackOptionsFragmentSubcomponent extends AndroidInjector<PlaybackOptionsFragment> {
    interface Factory extends AndroidInjector.Factory<PlaybackOptionsFragment> {}
  }
}
