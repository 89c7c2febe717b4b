package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.coursetaking.nonvideo.ebook.DropboxPdfFragment;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_DropboxPdfActivitySubmodule_DropboxPdfFragment {
  /**
   * Subcomponent that injects DropboxPdfFragment. It is scoped under the DropboxPdfActivity
   * submodule.
   */
  public interface DropboxPdfFragmentSubcomponent extends AndroidInjector<DropboxPdfFragment> {
    interface Factory extends AndroidInjector.Factory<DropboxPdfFragment> {
    }
  }
}
