package com.veltaren.android.activity;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the inherited event bus and application through the base fragment's injector, then the
 * dispatching injector.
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
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  /**
   * Static so that injectors of subclasses can reuse the same assignment. Whatever is passed in is
   * stored, including null.
   */
  public static void injectDispatchingInjector(DependentFragment instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.dispatchingAndroidInjector = dispatchingInjector;
  }
}
