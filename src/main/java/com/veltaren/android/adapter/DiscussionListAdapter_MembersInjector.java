package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussionListAdapter_MembersInjector implements MembersInjector<DiscussionListAdapter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public DiscussionListAdapter_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DiscussionListAdapter> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {
    return new DiscussionListAdapter_MembersInjector(eventBusProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DiscussionListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectEventBus(DiscussionListAdapter instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectApplication(DiscussionListAdapter instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
