package com.veltaren.android.coursetaking;

import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.DocumentLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lecture composite id for a document lecture fragment; there is no static create
 * method.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_DocumentFragmentSubmodule_ProvideCompositeIdFactory implements Factory {
  private final Provider<DocumentLectureFragment> fragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_DocumentFragmentSubmodule_ProvideCompositeIdFactory(
      Provider<DocumentLectureFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return provideCompositeId();
  }

  public LectureCompositeId provideCompositeId() {
    // Reads the fragment anew each time the id is requested.
    return compositeIdOf(fragmentProvider.get());
  }

  /**
   * Proxies {@link CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.DocumentFragmentSubmodule#provideCompositeId(DocumentLectureFragment)}.
   */
  public static LectureCompositeId compositeIdOf(DocumentLectureFragment instance) {
    // Null from the module method throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.DocumentFragmentSubmodule.provideCompositeId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
