package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.coursetaking.nonvideo.article.ArticleFragment;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_NonVideoLectureContainerActivitySubmodule_ArticleFragment {
  /**
   * Subcomponent that injects ArticleFragment inside the non-video lecture container activity.
   */
  public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
    interface Factory extends AndroidInjector.Factory<ArticleFragment> {
    }
  }
}
