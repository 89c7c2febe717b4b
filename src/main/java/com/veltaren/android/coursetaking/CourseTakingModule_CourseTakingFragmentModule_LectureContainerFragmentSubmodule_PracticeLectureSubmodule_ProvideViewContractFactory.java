package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.PracticeTestLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the PracticeTestLectureFragment as its NonVideoContract.View.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_PracticeLectureSubmodule_ProvideViewContractFactory implements Factory<NonVideoContract.View> {
  private final Provider<PracticeTestLectureFragment> practiceFragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_PracticeLectureSubmodule_ProvideViewContractFactory(
      Provider<PracticeTestLectureFragment> practiceFragmentProvider) {
    this.practiceFragmentProvider = practiceFragmentProvider;
  }

  @Override
  public NonVideoContract.View get() {
    return provideFromProvider();
  }

  public NonVideoContract.View provideFromProvider() {
    // The fragment is re-read from the provider on every call; nothing is cached in this factory.
    return practiceViewContract(practiceFragmentProvider.get());
  }

  /**
   * Static form lets generated code call the module method without an instance of this factory.
   */
  public static NonVideoContract.View practiceViewContract(
      PracticeTestLectureFragment practiceFragment) {
    // A null view from provideView fails immediately with a NullPointerException rather than
    // reaching an injection site.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.PracticeLectureSubmodule.provideView(practiceFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
