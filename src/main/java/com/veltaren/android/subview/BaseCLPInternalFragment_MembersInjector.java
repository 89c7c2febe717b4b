package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseCLPInternalFragment_MembersInjector
    implements MembersInjector<BaseCLPInternalFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public BaseCLPInternalFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.applicationProvider = applicationProvider;
  }

  public static void injectUdemyApplication(
      BaseCLPInternalFragment instance, UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }
}
