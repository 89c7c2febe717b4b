package com.veltaren.android.instructor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the module's year-month DateTimeFormatter, built from the injected Context.
 */
public final class InstructorAppModule_YearMonthFormatterFactory implements Factory<DateTimeFormatter> {
  private final InstructorAppModule module;

  private final Provider<Context> contextProvider;

  public InstructorAppModule_YearMonthFormatterFactory(InstructorAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // The formatter is built again on every call unless a scope wraps this factory.
    return provideYearMonthFormatter(module, contextProvider.get());
  }

  public static InstructorAppModule_YearMonthFormatterFactory create(InstructorAppModule module,
      Provider<Context> contextProvider) {
    return new InstructorAppModule_YearMonthFormatterFactory(module, contextProvider);
  }

  /**
   * A null formatter from the module throws NullPointerException rather than reaching the caller.
   */
  public static DateTimeFormatter provideYearMonthFormatter(InstructorAppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.yearMonthFormatter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
