package com.veltaren.android.di;

import com.veltaren.android.course.CourseForwardingActivity;

import dagger.android.AndroidInjector;

/**
 * Binds CourseForwardingActivitySubcomponent.Factory as the injector factory for
 * CourseForwardingActivity. This class is never instantiated.
 */
public abstract class StudentActivityModule_CourseForwardingActivity {
  private StudentActivityModule_CourseForwardingActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseForwardingActivitySubcomponent.Factory builder);

  public interface CourseForwardingActivitySubcomponent extends AndroidInjector<CourseForwardingActivity> {
    interface Factory extends AndroidInjector.Factory<CourseForwardingActivity> {}
  }
}
