package com.veltaren.android.coursetaking;

import com.veltaren.android.coursetaking.resources.LectureExtrasFragment;
import com.veltaren.android.data.model.LectureCompositeId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lecture composite id taken from the extras fragment; it has no static create
 * method, unlike its siblings.
 */
public final class CourseResourcesModule_CourseResourcesFragmentModule_LectureExtrasFragmentSubmodule_ProvideCompositeIdFactory implements Factory {
  private final Provider<LectureExtrasFragment> fragmentProvider;

  public CourseResourcesModule_CourseResourcesFragmentModule_LectureExtrasFragmentSubmodule_ProvideCompositeIdFactory(
      Provider<LectureExtrasFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return provideCompositeId();
  }

  public LectureCompositeId provideCompositeId() {
    // Reads the fragment afresh each call; no result is cached.
    return compositeIdOf(fragmentProvider.get());
  }

  /**
   * Proxies {@link CourseResourcesModule.CourseResourcesFragmentModule.LectureExtrasFragmentSubmodule#provideCompositeId(LectureExtrasFragment)}.
   */
  public static LectureCompositeId compositeIdOf(LectureExtrasFragment instance) {
    // A null id fails here with a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(CourseResourcesModule.CourseResourcesFragmentModule.LectureExtrasFragmentSubmodule.provideCompositeId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
