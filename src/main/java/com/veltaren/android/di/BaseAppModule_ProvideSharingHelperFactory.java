package com.veltaren.android.di;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.helper.SharingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SharingHelper from the UdemyAPI20Client and AppPreferences, resolved through Providers
 * on every get().
 */
public final class BaseAppModule_ProvideSharingHelperFactory implements Factory<SharingHelper> {
  private final BaseAppModule module;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BaseAppModule_ProvideSharingHelperFactory(BaseAppModule module,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SharingHelper get() {
    return provideInstance(module, udemyAPI20ClientProvider, appPreferencesProvider);
  }

  public static SharingHelper provideInstance(BaseAppModule module,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // The client is resolved before the preferences, and each call builds a new helper unless
    // scoping is applied elsewhere.
    return proxyProvideSharingHelper(module, udemyAPI20ClientProvider.get(), appPreferencesProvider.get());
  }

  public static BaseAppModule_ProvideSharingHelperFactory create(BaseAppModule module,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BaseAppModule_ProvideSharingHelperFactory(module, udemyAPI20ClientProvider, appPreferencesProvider);
  }

  public static SharingHelper proxyProvideSharingHelper(BaseAppModule instance,
      UdemyAPI20.UdemyAPI20Client udemyAPI20Client, AppPreferences appPreferences) {
    // A null from provideSharingHelper throws here with the non-nullable message.
    return Preconditions.checkNotNull(instance.provideSharingHelper(udemyAPI20Client, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
