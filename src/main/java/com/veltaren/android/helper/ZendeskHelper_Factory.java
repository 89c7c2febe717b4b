package com.veltaren.android.helper;

import android.content.Context;

import com.veltaren.android.interfaces.AccountConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ZendeskHelper takes its context and configuration through the constructor. Each get builds a new
 * helper.
 */
public final class ZendeskHelper_Factory implements Factory<ZendeskHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountConfiguration> configurationProvider;

  public ZendeskHelper_Factory(Provider<Context> contextProvider,
      Provider<AccountConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ZendeskHelper get() {
    return provideInstance();
  }

  /**
   * Both providers are resolved on every call, in constructor argument order.
   */
  public ZendeskHelper provideInstance() {
    return wrapper(contextProvider.get(), configurationProvider.get());
  }

  public static ZendeskHelper_Factory create(Provider<Context> contextProvider,
      Provider<AccountConfiguration> configurationProvider) {
    return new ZendeskHelper_Factory(contextProvider, configurationProvider);
  }

  public static ZendeskHelper wrapper(Context context,
      AccountConfiguration configuration) {
    return new ZendeskHelper(context, configuration);
  }
}
