package com.veltaren.android.experiments;

import com.veltaren.android.client.UdemyAPI20;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new Experiments from a freshly requested client, so no instance is cached by
 * this factory.
 */
public final class Experiments_Factory implements Factory<Experiments> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  public Experiments_Factory(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Experiments get() {
    return newExperiments(clientProvider.get());
  }

  public static Experiments_Factory create(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    return new Experiments_Factory(clientProvider);
  }

  /**
   * Static entry point so an Experiments can be built from a client that is already at hand,
   * without going through a Provider.
   */
  public static Experiments newExperiments(UdemyAPI20.UdemyAPI20Client client) {
    return new Experiments(client);
  }
}
