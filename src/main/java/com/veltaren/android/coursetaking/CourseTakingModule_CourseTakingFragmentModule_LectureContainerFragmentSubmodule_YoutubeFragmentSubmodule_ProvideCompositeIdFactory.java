package com.veltaren.android.coursetaking;

import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.YouTubeLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the LectureCompositeId binding from the YouTubeLectureFragment in
 * the graph.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_YoutubeFragmentSubmodule_ProvideCompositeIdFactory implements Factory<LectureCompositeId> {
  private final Provider<YouTubeLectureFragment> youtubeFragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_YoutubeFragmentSubmodule_ProvideCompositeIdFactory(
      Provider<YouTubeLectureFragment> youtubeFragmentProvider) {
    this.youtubeFragmentProvider = youtubeFragmentProvider;
  }

  @Override
  public LectureCompositeId get() {
    return provideFromProvider();
  }

  public LectureCompositeId provideFromProvider() {
    // The fragment is re-fetched from the provider on every call; the id is not cached.
    return youtubeCompositeId(youtubeFragmentProvider.get());
  }

  /**
   * Static form lets generated code call the module method without this factory.
   */
  public static LectureCompositeId youtubeCompositeId(YouTubeLectureFragment youtubeFragment) {
    // A null id from provideCompositeId throws a NullPointerException here, as the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.YoutubeFragmentSubmodule.provideCompositeId(youtubeFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
