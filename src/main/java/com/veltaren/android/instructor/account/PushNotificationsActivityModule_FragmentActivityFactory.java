package com.veltaren.android.instructor.account;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FragmentActivity by passing the PushNotificationsActivity to the module and letting
 * it choose the value.
 */
public final class PushNotificationsActivityModule_FragmentActivityFactory implements Factory<FragmentActivity> {
  private final PushNotificationsActivityModule module;

  private final Provider<PushNotificationsActivity> activityProvider;

  public PushNotificationsActivityModule_FragmentActivityFactory(PushNotificationsActivityModule module,
      Provider<PushNotificationsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity();
  }

  public FragmentActivity provideFragmentActivity() {
    // Asks activityProvider for a fresh instance on every call, so scoping depends entirely on how
    // that provider is bound.
    return provideCheckedFragmentActivity(module, activityProvider.get());
  }

  public static FragmentActivity provideCheckedFragmentActivity(PushNotificationsActivityModule module,
      PushNotificationsActivity activity) {
    // A null from the module's provideFragmentActivity fails fast with this message instead of
    // reaching a consumer that expects a non-null activity.
    return Preconditions.checkNotNull(module.provideFragmentActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
