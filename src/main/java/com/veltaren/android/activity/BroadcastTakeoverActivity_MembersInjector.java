package com.veltaren.android.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Gives the activity the dispatcher it uses to hand injection on to the objects it hosts.
 */
public final class BroadcastTakeoverActivity_MembersInjector implements MembersInjector<BroadcastTakeoverActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Holds the provider as given. Nothing is resolved until injectMembers runs.
   */
  public BroadcastTakeoverActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  @Override
  public void injectMembers(BroadcastTakeoverActivity instance) {
    // Resolved on every call, so the scope of the dispatcher is decided by the graph that built
    // the provider.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  public static void injectDispatchingInjector(BroadcastTakeoverActivity instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.dispatchingInjector = dispatchingInjector;
  }
}
