package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the API client and event bus fields of a PostForgotPasswordJob, asking each provider for a
 * value on every injection.
 */
public final class PostForgotPasswordJob_MembersInjector implements MembersInjector<PostForgotPasswordJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20Client;
  private final Provider<EventBus> eventBus;

  public PostForgotPasswordJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20Client,
      Provider<EventBus> eventBus) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, at
    // get().
    assert udemyAPI20Client != null;
    this.udemyAPI20Client = udemyAPI20Client;
    assert eventBus != null;
    this.eventBus = eventBus;
  }

  public static MembersInjector<PostForgotPasswordJob> create(Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20Client,
      Provider<EventBus> eventBus) {
    return new PostForgotPasswordJob_MembersInjector(udemyAPI20Client, eventBus);
  }

  @Override
  public void injectMembers(PostForgotPasswordJob instance) {
    // A null job is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyAPI20Client.get();
    instance.eventBus = eventBus.get();
  }

  public static void injectUdemyAPI20Client(PostForgotPasswordJob instance,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20Client) {
    instance.udemyAPI20Client = udemyAPI20Client.get();
  }

  public static void injectEventBus(PostForgotPasswordJob instance, Provider<EventBus> eventBus) {
    instance.eventBus = eventBus.get();
  }
}
