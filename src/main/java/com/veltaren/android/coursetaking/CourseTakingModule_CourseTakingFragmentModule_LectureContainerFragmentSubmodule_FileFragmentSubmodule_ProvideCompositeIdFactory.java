package com.veltaren.android.coursetaking;

import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.FileLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lecture composite id for a file lecture fragment; there is no static create method.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_FileFragmentSubmodule_ProvideCompositeIdFactory implements Factory {
  private final Provider<FileLectureFragment> fragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_FileFragmentSubmodule_ProvideCompositeIdFactory(
      Provider<FileLectureFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return provideCompositeId();
  }

  public LectureCompositeId provideCompositeId() {
    // No caching; each request reads from the current fragment.
    return compositeIdOf(fragmentProvider.get());
  }

  /**
   * Proxies {@link CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.FileFragmentSubmodule#provideCompositeId(FileLectureFragment)}.
   */
  public static LectureCompositeId compositeIdOf(FileLectureFragment instance) {
    // Null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.FileFragmentSubmodule.provideCompositeId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
