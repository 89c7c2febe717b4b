package com.veltaren.android.di;

import com.veltaren.android.DiscussionDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Binds DiscussionDetailsActivitySubcomponent.Factory as the injector factory for
 * DiscussionDetailsActivity. This class is never instantiated.
 */
public abstract class StudentActivityModule_DiscussionDetailsActivity {
  private StudentActivityModule_DiscussionDetailsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscussionDetailsActivitySubcomponent.Factory builder);

  public interface DiscussionDetailsActivitySubcomponent extends AndroidInjector<DiscussionDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<DiscussionDetailsActivity> {}
  }
}
