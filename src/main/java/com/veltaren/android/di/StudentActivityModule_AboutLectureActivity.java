package com.veltaren.android.di;

import com.veltaren.android.activity.coursetaking.AboutLectureActivity;

import dagger.android.AndroidInjector;

/**
 * Binds AboutLectureActivitySubcomponent.Factory as the injector factory for AboutLectureActivity.
 * This class is never instantiated.
 */
public abstract class StudentActivityModule_AboutLectureActivity {
  private StudentActivityModule_AboutLectureActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutLectureActivitySubcomponent.Factory builder);

  public interface AboutLectureActivitySubcomponent extends AndroidInjector<AboutLectureActivity> {
    interface Factory extends AndroidInjector.Factory<AboutLectureActivity> {}
  }
}
