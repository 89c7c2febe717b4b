package com.veltaren.android.di;

import android.app.Activity;

import com.veltaren.android.activity.coursetaking.LectureExtrasActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger-android module for LectureExtrasActivity; the builder below is bound as that activity's
 * injector factory.
 */
public abstract class StudentActivityModule_LectureExtrasActivity {
  private StudentActivityModule_LectureExtrasActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LectureExtrasActivitySubcomponent.Builder builder);

  public interface LectureExtrasActivitySubcomponent extends AndroidInjector<LectureExtrasActivity> {
    abstract class Builder extends AndroidInjector.Builder<LectureExtrasActivity> {}
  }
}
