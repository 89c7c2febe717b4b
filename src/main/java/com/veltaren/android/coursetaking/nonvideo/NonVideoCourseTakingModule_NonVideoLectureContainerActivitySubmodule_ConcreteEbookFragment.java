package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.coursetaking.nonvideo.ebook.EbookFragment;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_NonVideoLectureContainerActivitySubmodule_ConcreteEbookFragment {
  /**
   * Injects EbookFragment. The module method is named ConcreteEbookFragment, but the target type
   * is EbookFragment.
   */
  public interface EbookFragmentSubcomponent extends AndroidInjector<EbookFragment> {
    interface Factory extends AndroidInjector.Factory<EbookFragment> {
    }
  }
}
