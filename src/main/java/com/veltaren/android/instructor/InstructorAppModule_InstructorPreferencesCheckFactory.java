package com.veltaren.android.instructor;

import com.veltaren.android.instructor.core.data.InstructorPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

/**
 * Dagger factory for the Completable returned by the module's instructorPreferencesCheck.
 */
public final class InstructorAppModule_InstructorPreferencesCheckFactory implements Factory {
  private final InstructorAppModule module;

  private final Provider<InstructorPreferences> preferencesProvider;

  public InstructorAppModule_InstructorPreferencesCheckFactory(InstructorAppModule module,
      Provider<InstructorPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return provideInstructorPreferencesCheck();
  }

  /**
   * Every call fetches preferences anew and asks the module for a new Completable. Nothing runs
   * until the result is subscribed.
   */
  public Completable provideInstructorPreferencesCheck() {
    return proxyInstructorPreferencesCheck(module, preferencesProvider.get());
  }

  public static Completable proxyInstructorPreferencesCheck(InstructorAppModule instance,
      InstructorPreferences preferences) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // subscribers.
    return Preconditions.checkNotNull(
        instance.instructorPreferencesCheck(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
