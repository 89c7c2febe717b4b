package com.veltaren.android.variables;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory producing a new Variables instance per get(). The three providers are held unresolved
 * until then.
 */
public final class Variables_Factory implements Factory {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public Variables_Factory(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public static Variables_Factory create(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    return new Variables_Factory(clientProvider, userManagerProvider, configurationProvider);
  }

  /**
   * The parameter order mirrors the Variables constructor: client, user manager, then network
   * configuration.
   */
  public static Variables newInstance(UdemyAPI20.UdemyAPI20Client udemyClient, UserManager userManager,
      NetworkConfiguration networkConfiguration) {
    return new Variables(udemyClient, userManager, networkConfiguration);
  }

  public Variables provideInstance() {
    // All three dependencies are fetched at construction time, not stored lazily.
    return newInstance(clientProvider.get(), userManagerProvider.get(), configurationProvider.get());
  }
}
