package com.veltaren.android.instructor.core.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SettingsDao that DataModule takes from the InstructorDatabase.
 */
public final class DataModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final DataModule module;

  private final Provider<InstructorDatabase> databaseProvider;

  public DataModule_ProvideSettingsDaoFactory(DataModule module,
      Provider<InstructorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database provider is resolved on every call, and the module gets that instance.
   */
  @Override
  public SettingsDao get() {
    return provideSettingsDao(module, databaseProvider.get());
  }

  /**
   * A null SettingsDao from the module throws here rather than being injected.
   */
  public static SettingsDao provideSettingsDao(DataModule instance, InstructorDatabase database) {
    return Preconditions.checkNotNull(instance.createSettingsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
