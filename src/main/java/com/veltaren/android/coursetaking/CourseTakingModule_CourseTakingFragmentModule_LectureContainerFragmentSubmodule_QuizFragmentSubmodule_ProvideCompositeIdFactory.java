package com.veltaren.android.coursetaking;

import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.QuizLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the LectureCompositeId binding from the QuizLectureFragment in the
 * graph.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_QuizFragmentSubmodule_ProvideCompositeIdFactory implements Factory<LectureCompositeId> {
  private final Provider<QuizLectureFragment> quizFragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_QuizFragmentSubmodule_ProvideCompositeIdFactory(
      Provider<QuizLectureFragment> quizFragmentProvider) {
    this.quizFragmentProvider = quizFragmentProvider;
  }

  @Override
  public LectureCompositeId get() {
    return provideFromProvider();
  }

  public LectureCompositeId provideFromProvider() {
    // The provider is queried on every call, so no id is cached here.
    return quizCompositeId(quizFragmentProvider.get());
  }

  /**
   * Static form lets generated code use the module method directly.
   */
  public static LectureCompositeId quizCompositeId(QuizLectureFragment quizFragment) {
    // A null id from provideCompositeId throws a NullPointerException here because the binding is
    // non-null.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.QuizFragmentSubmodule.provideCompositeId(quizFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
