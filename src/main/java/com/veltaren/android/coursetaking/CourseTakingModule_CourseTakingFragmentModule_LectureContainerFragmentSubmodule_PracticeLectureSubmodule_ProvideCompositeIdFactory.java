package com.veltaren.android.coursetaking;

import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.PracticeTestLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the LectureCompositeId binding, derived from the
 * PracticeTestLectureFragment in the graph.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_PracticeLectureSubmodule_ProvideCompositeIdFactory implements Factory<LectureCompositeId> {
  private final Provider<PracticeTestLectureFragment> practiceFragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_PracticeLectureSubmodule_ProvideCompositeIdFactory(
      Provider<PracticeTestLectureFragment> practiceFragmentProvider) {
    this.practiceFragmentProvider = practiceFragmentProvider;
  }

  @Override
  public LectureCompositeId get() {
    return provideFromProvider();
  }

  public LectureCompositeId provideFromProvider() {
    // Each get() asks the provider for the fragment again rather than caching the id.
    return practiceCompositeId(practiceFragmentProvider.get());
  }

  /**
   * Static form allows generated code to reach the module method directly.
   */
  public static LectureCompositeId practiceCompositeId(
      PracticeTestLectureFragment practiceFragment) {
    // A null composite id from provideCompositeId throws a NullPointerException here, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.PracticeLectureSubmodule.provideCompositeId(practiceFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
