package com.veltaren.android.activity;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus and application fields of BaseFragment, each read from its Provider once per
 * call.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public BaseFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(BaseFragment instance, UdemyApplication application) {
    instance.application = application;
  }
}
