package com.veltaren.android.di;

import com.veltaren.android.PostEnrollmentActivity;

import dagger.android.AndroidInjector;

/**
 * Binds PostEnrollmentActivitySubcomponent.Factory as the injector factory for
 * PostEnrollmentActivity. This class is never instantiated.
 */
public abstract class StudentActivityModule_PostEnrollmentActivity {
  private StudentActivityModule_PostEnrollmentActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostEnrollmentActivitySubcomponent.Factory builder);

  public interface PostEnrollmentActivitySubcomponent extends AndroidInjector<PostEnrollmentActivity> {
    interface Factory extends AndroidInjector.Factory<PostEnrollmentActivity> {}
  }
}
