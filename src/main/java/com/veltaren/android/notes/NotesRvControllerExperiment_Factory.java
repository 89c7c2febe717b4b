package com.veltaren.android.notes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NotesRvControllerExperiment on every get(). Nothing is cached here.
 */
public final class NotesRvControllerExperiment_Factory implements Factory<NotesRvControllerExperiment> {
  private final Provider<Context> contextProvider;

  public NotesRvControllerExperiment_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotesRvControllerExperiment get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider. No Context is read until get() runs.
   */
  public static NotesRvControllerExperiment_Factory create(Provider<Context> contextProvider) {
    return new NotesRvControllerExperiment_Factory(contextProvider);
  }

  /**
   * Lets callers build the controller from a Context without a provider.
   */
  public static NotesRvControllerExperiment newInstance(Context context) {
    return new NotesRvControllerExperiment(context);
  }
}
