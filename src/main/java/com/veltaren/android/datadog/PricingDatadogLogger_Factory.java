package com.veltaren.android.datadog;

import dagger.internal.Factory;

public final class PricingDatadogLogger_Factory implements Factory<PricingDatadogLogger> {
  @Override
  public PricingDatadogLogger get() {
    return newInstance();
  }

  public static PricingDatadogLogger_Factory create() {
    // Every caller of create() gets the same stateless factory; only the logger it returns is new
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static PricingDatadogLogger newInstance() {
    return new PricingDatadogLogger();
  }

  static final class InstanceHolder {
    private static final PricingDatadogLogger_Factory INSTANCE = new PricingDatadogLogger_Factory();
  }
}
