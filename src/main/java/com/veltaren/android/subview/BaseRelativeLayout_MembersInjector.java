package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseRelativeLayout_MembersInjector
    implements MembersInjector<BaseRelativeLayout> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  public BaseRelativeLayout_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static void injectEventBus(BaseRelativeLayout instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUdemyApplication(
      BaseRelativeLayout instance, UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }
}
