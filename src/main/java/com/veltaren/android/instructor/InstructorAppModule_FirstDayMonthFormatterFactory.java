package com.veltaren.android.instructor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the module's first-day-month DateTimeFormatter, built from the injected Context.
 */
public final class InstructorAppModule_FirstDayMonthFormatterFactory implements Factory<DateTimeFormatter> {
  private final InstructorAppModule module;

  private final Provider<Context> contextProvider;

  public InstructorAppModule_FirstDayMonthFormatterFactory(InstructorAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // The formatter is built again on every call unless a scope wraps this factory.
    return provideFirstDayMonthFormatter(module, contextProvider.get());
  }

  public static InstructorAppModule_FirstDayMonthFormatterFactory create(InstructorAppModule module,
      Provider<Context> contextProvider) {
    return new InstructorAppModule_FirstDayMonthFormatterFactory(module, contextProvider);
  }

  /**
   * A null formatter from the module throws NullPointerException rather than reaching the caller.
   */
  public static DateTimeFormatter provideFirstDayMonthFormatter(InstructorAppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.firstDayMonthFormatter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
