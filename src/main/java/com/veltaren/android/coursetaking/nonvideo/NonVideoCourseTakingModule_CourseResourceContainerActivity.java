package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.coursetaking.resources.CourseResourcesContainerActivity;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_CourseResourceContainerActivity {
  /**
   * Subcomponent that injects members into a CourseResourcesContainerActivity.
   */
  public interface CourseResourcesContainerActivitySubcomponent extends AndroidInjector<CourseResourcesContainerActivity> {
    /**
     * Builds the subcomponent for one activity instance.
     */
    interface Factory extends AndroidInjector.Factory<CourseResourcesContainerActivity> {}
  }
}
