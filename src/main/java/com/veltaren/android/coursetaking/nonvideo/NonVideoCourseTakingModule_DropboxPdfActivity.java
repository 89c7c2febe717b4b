package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.coursetaking.nonvideo.ebook.dropbox.DropboxPdfActivity;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_DropboxPdfActivity {
  /**
   * Subcomponent that injects DropboxPdfActivity. One injector is created for each activity
   * instance.
   */
  public interface DropboxPdfActivitySubcomponent extends AndroidInjector<DropboxPdfActivity> {
    interface Factory extends AndroidInjector.Factory<DropboxPdfActivity> {
    }
  }
}
