package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.coursetaking.resources.CourseResourcesContainerActivity;
import com.veltaren.android.data.model.LectureCompositeId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LectureCompositeId for a CourseResourcesContainerActivity by asking the module with
 * that activity.
 */
public final class NonVideoCourseTakingModule_CourseResourceContainerActivityModule_CompositeIdFactory implements Factory<LectureCompositeId> {
  private final Provider<CourseResourcesContainerActivity> activityProvider;

  public NonVideoCourseTakingModule_CourseResourceContainerActivityModule_CompositeIdFactory(
      Provider<CourseResourcesContainerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LectureCompositeId get() {
    return provideCompositeId(activityProvider.get());
  }

  /**
   * A null result from the module throws NullPointerException here, so callers can rely on a
   * non-null id.
   */
  public static LectureCompositeId provideCompositeId(CourseResourcesContainerActivity activity) {
    return Preconditions.checkNotNull(NonVideoCourseTakingModule.CourseResourceContainerActivityModule.compositeId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
