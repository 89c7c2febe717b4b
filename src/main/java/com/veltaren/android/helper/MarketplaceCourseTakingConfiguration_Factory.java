package com.veltaren.android.helper;

import dagger.internal.Factory;

/**
 * The configuration has no dependencies, so a single stateless factory is shared through
 * InstanceHolder. Each get still returns a new configuration.
 */
public final class MarketplaceCourseTakingConfiguration_Factory implements Factory<MarketplaceCourseTakingConfiguration> {
  @Override
  public MarketplaceCourseTakingConfiguration get() {
    return provideInstance();
  }

  public MarketplaceCourseTakingConfiguration provideInstance() {
    return provide();
  }

  public static MarketplaceCourseTakingConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketplaceCourseTakingConfiguration provide() {
    return new MarketplaceCourseTakingConfiguration();
  }

  /**
   * The holder class defers creating the factory until create is first called.
   */
  static final class InstanceHolder {
    private static final MarketplaceCourseTakingConfiguration_Factory INSTANCE = new MarketplaceCourseTakingConfiguration_Factory();
  }
}
