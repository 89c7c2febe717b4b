package com.veltaren.android.di;

import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.AccountConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ZendeskHelper from an AccountConfiguration that is resolved only when get() runs.
 */
public final class BaseAppModule_ProvideZendeskHelperFactory implements Factory<ZendeskHelper> {
  private final BaseAppModule module;

  private final Provider<AccountConfiguration> configurationProvider;

  public BaseAppModule_ProvideZendeskHelperFactory(BaseAppModule module,
      Provider<AccountConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ZendeskHelper get() {
    return provideInstance(module, configurationProvider);
  }

  public static ZendeskHelper provideInstance(BaseAppModule module,
      Provider<AccountConfiguration> configurationProvider) {
    // The configuration is fetched anew on every call, so a change in what the provider returns
    // reaches the next helper built.
    return proxyProvideZendeskHelper(module, configurationProvider.get());
  }

  public static BaseAppModule_ProvideZendeskHelperFactory create(BaseAppModule module,
      Provider<AccountConfiguration> configurationProvider) {
    return new BaseAppModule_ProvideZendeskHelperFactory(module, configurationProvider);
  }

  public static ZendeskHelper proxyProvideZendeskHelper(BaseAppModule instance,
      AccountConfiguration configuration) {
    // A null from provideZendeskHelper fails here rather than reaching callers.
    return Preconditions.checkNotNull(instance.provideZendeskHelper(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
