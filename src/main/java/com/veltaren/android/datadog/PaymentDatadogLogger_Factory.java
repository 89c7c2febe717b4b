package com.veltaren.android.datadog;

import dagger.internal.Factory;

public final class PaymentDatadogLogger_Factory implements Factory<PaymentDatadogLogger> {
  @Override
  public PaymentDatadogLogger get() {
    return newInstance();
  }

  public static PaymentDatadogLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDatadogLogger newInstance() {
    return new PaymentDatadogLogger();
  }

  static final class InstanceHolder {
    /**
     * The single factory is built when InstanceHolder is first touched, and class initialization
     * makes that happen once across threads.
     */
    private static final PaymentDatadogLogger_Factory INSTANCE = new PaymentDatadogLogger_Factory();
  }
}
