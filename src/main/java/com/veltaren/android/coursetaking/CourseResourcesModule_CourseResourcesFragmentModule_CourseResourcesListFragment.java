package com.veltaren.android.coursetaking;

import com.veltaren.android.coursetaking.resources.CourseResourcesFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the course resources fragment.
 */
public abstract class CourseResourcesModule_CourseResourcesFragmentModule_CourseResourcesListFragment {
  public interface CourseResourcesFragmentSubcomponent extends AndroidInjector<CourseResourcesFragment> {
    interface Factory extends AndroidInjector.Factory<CourseResourcesFragment> {
    }
  }
}
