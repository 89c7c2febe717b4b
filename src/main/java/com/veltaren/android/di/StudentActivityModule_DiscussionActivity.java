package com.veltaren.android.di;

import com.veltaren.android.activity.coursetaking.DiscussionActivity;

import dagger.android.AndroidInjector;

/**
 * Binds DiscussionActivitySubcomponent.Factory as the injector factory for DiscussionActivity.
 * This class is never instantiated.
 */
public abstract class StudentActivityModule_DiscussionActivity {
  private StudentActivityModule_DiscussionActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscussionActivitySubcomponent.Factory builder);

  public interface DiscussionActivitySubcomponent extends AndroidInjector<DiscussionActivity> {
    interface Factory extends AndroidInjector.Factory<DiscussionActivity> {}
  }
}
