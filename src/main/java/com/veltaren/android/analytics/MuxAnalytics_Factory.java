package com.veltaren.android.analytics;

import android.content.Context;

import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MuxAnalytics each time it is asked; no instance is cached here.
 */
public final class MuxAnalytics_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CourseTakingConfiguration> courseTakingConfigurationProvider;

  public MuxAnalytics_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CourseTakingConfiguration> courseTakingConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.courseTakingConfigurationProvider = courseTakingConfigurationProvider;
  }

  /**
   * The untyped get() delegates to provideInstance(), so both paths build the same way.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public MuxAnalytics provideInstance() {
    // Each call fetches all three dependencies fresh from their providers, in constructor order.
    return newMuxAnalytics(contextProvider.get(), userManagerProvider.get(), courseTakingConfigurationProvider.get());
  }

  public static MuxAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CourseTakingConfiguration> courseTakingConfigurationProvider) {
    return new MuxAnalytics_Factory(contextProvider, userManagerProvider, courseTakingConfigurationProvider);
  }

  /**
   * Static entry point that lets other generated code build the object without a factory instance.
   */
  public static MuxAnalytics newMuxAnalytics(Context context, UserManager userManager,
      CourseTakingConfiguration courseTakingConfiguration) {
    return new MuxAnalytics(context, userManager, courseTakingConfiguration);
  }
}
