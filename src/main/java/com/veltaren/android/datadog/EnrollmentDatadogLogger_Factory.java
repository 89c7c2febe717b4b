package com.veltaren.android.datadog;

import dagger.internal.Factory;

/**
 * This factory keeps no logger, so every get() constructs a separate EnrollmentDatadogLogger.
 */
public final class EnrollmentDatadogLogger_Factory implements Factory<EnrollmentDatadogLogger> {
  @Override
  public EnrollmentDatadogLogger get() {
    return newInstance();
  }

  public static EnrollmentDatadogLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnrollmentDatadogLogger newInstance() {
    return new EnrollmentDatadogLogger();
  }

  static final class InstanceHolder {
    private static final EnrollmentDatadogLogger_Factory INSTANCE = new EnrollmentDatadogLogger_Factory();
  }
}
