package com.veltaren.android.di;

import com.veltaren.android.activity.coursetaking.AboutCourseActivity;

import dagger.android.AndroidInjector;

/**
 * Binds AboutCourseActivitySubcomponent.Factory as the injector factory for AboutCourseActivity.
 * This class is never instantiated.
 */
public abstract class StudentActivityModule_AboutCourseActivity {
  private StudentActivityModule_AboutCourseActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutCourseActivitySubcomponent.Factory builder);

  public interface AboutCourseActivitySubcomponent extends AndroidInjector<AboutCourseActivity> {
    interface Factory extends AndroidInjector.Factory<AboutCourseActivity> {}
  }
}
