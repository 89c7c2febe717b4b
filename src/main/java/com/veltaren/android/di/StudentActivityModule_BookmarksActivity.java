package com.veltaren.android.di;

import android.app.Activity;

import com.veltaren.android.activity.coursetaking.BookmarksActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger-android module for BookmarksActivity; the builder below is bound as that activity's
 * injector factory.
 */
public abstract class StudentActivityModule_BookmarksActivity {
  private StudentActivityModule_BookmarksActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BookmarksActivitySubcomponent.Builder builder);

  public interface BookmarksActivitySubcomponent extends AndroidInjector<BookmarksActivity> {
    abstract class Builder extends AndroidInjector.Builder<BookmarksActivity> {}
  }
}
