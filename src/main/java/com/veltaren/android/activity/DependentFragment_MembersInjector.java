package com.veltaren.android.activity;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The event bus and application providers are accepted but never read here. Only the dispatching
 * injector is set on the fragment.
 */
public final class DependentFragment_MembersInjector implements MembersInjector<DependentFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Parameter order mirrors the member order of the fragment's hierarchy. The positional callers
   * rely on it.
   */
  public DependentFragment_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  @Override
  public void injectMembers(DependentFragment instance) {
    // The fields that back the unused providers are not touched, so they keep whatever the
    // fragment already holds.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  /**
   * Static so that injectors of subclasses can reuse the same assignment. Whatever is passed in is
   * stored, including null.
   */
  public static void injectDispatchingInjector(DependentFragment instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.dispatchingInjector = dispatchingInjector;
  }
}
