package com.veltaren.android.di;

import android.app.Activity;

import com.veltaren.android.activity.coursetaking.NonVideoLectureContainerActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger-android module for NonVideoLectureContainerActivity; the builder below is bound as that
 * activity's injector factory, one subcomponent per activity.
 */
public abstract class StudentActivityModule_NonVideoLectureContainerActivity {
  private StudentActivityModule_NonVideoLectureContainerActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NonVideoLectureContainerActivitySubcomponent.Builder builder);

  public interface NonVideoLectureContainerActivitySubcomponent extends AndroidInjector<NonVideoLectureContainerActivity> {
    abstract class Builder extends AndroidInjector.Builder<NonVideoLectureContainerActivity> {}
  }
}
