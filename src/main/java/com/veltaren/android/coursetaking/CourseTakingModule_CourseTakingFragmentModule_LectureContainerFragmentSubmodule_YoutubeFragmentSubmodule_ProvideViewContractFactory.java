package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.YouTubeLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the YouTubeLectureFragment as its NonVideoContract.View.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_YoutubeFragmentSubmodule_ProvideViewContractFactory implements Factory<NonVideoContract.View> {
  private final Provider<YouTubeLectureFragment> youtubeFragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_YoutubeFragmentSubmodule_ProvideViewContractFactory(
      Provider<YouTubeLectureFragment> youtubeFragmentProvider) {
    this.youtubeFragmentProvider = youtubeFragmentProvider;
  }

  @Override
  public NonVideoContract.View get() {
    return provideFromProvider();
  }

  public NonVideoContract.View provideFromProvider() {
    // Each get() asks the provider for the fragment again.
    return youtubeViewContract(youtubeFragmentProvider.get());
  }

  /**
   * Static form lets generated code reach the module method directly.
   */
  public static NonVideoContract.View youtubeViewContract(YouTubeLectureFragment youtubeFragment) {
    // A null view from provideView fails immediately with a NullPointerException.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.YoutubeFragmentSubmodule.provideView(youtubeFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
