package com.veltaren.android.helper;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected client field on an ActivityHelper that already exists. Each injectMembers call
 * fetches a fresh value from the provider.
 */
public final class ActivityHelper_MembersInjector
    implements MembersInjector<ActivityHelper> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  public ActivityHelper_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<ActivityHelper> create(
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    return new ActivityHelper_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(ActivityHelper instance) {
    instance.client = clientProvider.get();
  }

  public static void injectClient(ActivityHelper instance, UdemyAPI20.UdemyAPI20Client client) {
    instance.client = client;
  }
}
