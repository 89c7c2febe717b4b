package com.veltaren.android.instructor.core.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the InstructorDatabase.Callback that DataModule creates. It has no other dependencies.
 */
public final class DataModule_DatabaseCallbackFactory implements Factory<InstructorDatabase.Callback> {
  private final DataModule module;

  public DataModule_DatabaseCallbackFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, so one instance is reused only if the binding is scoped.
   */
  @Override
  public InstructorDatabase.Callback get() {
    return provideDatabaseCallback(module);
  }

  public static DataModule_DatabaseCallbackFactory create(DataModule module) {
    return new DataModule_DatabaseCallbackFactory(module);
  }

  /**
   * Throws if the module returns null, since this binding is not marked nullable.
   */
  public static InstructorDatabase.Callback provideDatabaseCallback(DataModule instance) {
    return Preconditions.checkNotNull(instance.createDatabaseCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
