package com.veltaren.android.coursetaking;

import com.veltaren.android.coursetaking.resources.CourseResourcesContainerActivity;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the resources container activity.
 */
public abstract class CourseResourcesModule_CourseResourceContainerActivity {
  public interface CourseResourcesContainerActivitySubcomponent extends AndroidInjector<CourseResourcesContainerActivity> {
    interface Factory extends AndroidInjector.Factory<CourseResourcesContainerActivity> {
    }
  }
}
