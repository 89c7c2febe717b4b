package com.veltaren.android.coursetaking;

import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.CourseInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lecture composite id taken from the course info fragment.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCompositeIdFactory implements Factory {
  private final Provider<CourseInfoFragment> fragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCompositeIdFactory(
      Provider<CourseInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return provideCompositeId();
  }

  public LectureCompositeId provideCompositeId() {
    // The fragment is fetched on every call; the id is not cached.
    return compositeIdOf(fragmentProvider.get());
  }

  public static CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCompositeIdFactory create(
      Provider<CourseInfoFragment> fragmentProvider) {
    return new CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCompositeIdFactory(fragmentProvider);
  }

  /**
   * Proxies {@link CourseTakingModule.CourseTakingFragmentModule.CourseInfoFragmentSubmodule#provideCompositeId(CourseInfoFragment)}.
   */
  public static LectureCompositeId compositeIdOf(CourseInfoFragment instance) {
    // Rejects a null id with a NullPointerException and this message, so injection sites never see
    // null.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.CourseInfoFragmentSubmodule.provideCompositeId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
