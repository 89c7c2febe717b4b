package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Single-provider injector that sets only the API client on the job.
 */
public final class CourseAccessedJob_MembersInjector implements MembersInjector<CourseAccessedJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  public static MembersInjector<CourseAccessedJob> create(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    return new CourseAccessedJob_MembersInjector(clientProvider);
  }

  public CourseAccessedJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Assigns the client with no null check; the job depends on this being called before it runs.
   */
  public static void injectClient(CourseAccessedJob instance, UdemyAPI20.UdemyAPI20Client client) {
    instance.client = client;
  }

  @Override
  public void injectMembers(CourseAccessedJob instance) {
    instance.client = clientProvider.get();
  }
}
