package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.MoreFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that member-injects a MoreFragment.
 */
public abstract class CourseTakingModule_CourseTakingFragmentModule_MoreFragment {
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    interface Factory extends AndroidInjector.Factory<MoreFragment> {}
  }
}
