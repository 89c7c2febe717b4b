package com.veltaren.android.data;

import android.content.Context;

import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StudentDatabase; each get() gathers a Context, a name string and a key string
 * from separate providers.
 */
public final class DataModule_ProvideStudentDatabaseFactory implements Factory<StudentDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  /**
   * The key is a second String provider; Dagger must tell it apart from the name by qualifier, as
   * the two share a type.
   */
  private final Provider<String> keyProvider;

  public DataModule_ProvideStudentDatabaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<String> nameProvider,
      Provider<String> keyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public StudentDatabase get() {
    // Arguments are resolved in context, name, key order, and that order must match the module
    // method's parameters.
    return provideStudentDatabase(module, contextProvider.get(), nameProvider.get(), keyProvider.get());
  }

  public static DataModule_ProvideStudentDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<String> nameProvider,
      Provider<String> keyProvider) {
    return new DataModule_ProvideStudentDatabaseFactory(module, contextProvider, nameProvider, keyProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null; the database binding is not marked
   * nullable.
   */
  public static StudentDatabase provideStudentDatabase(DataModule instance, Context context,
      String name, String key) {
    return Preconditions.checkNotNull(instance.provideStudentDatabase(context, name, key), "Cannot return null from a non-@Nullable @Provides method");
  }
}
