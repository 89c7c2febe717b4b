package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the four fields of SettingsFragment, each from its own provider.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<UdemyApplication> applicationProvider;
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<ConfigurationHelper> configurationHelperProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;

    public SettingsFragment_MembersInjector(Provider<UdemyApplication> applicationProvider,
            Provider<DownloadManager> downloadManagerProvider,
            Provider<ConfigurationHelper> configurationHelperProvider,
            Provider<SecurePreferences> securePreferencesProvider) {  
        // These run only with Java assertions enabled, so a null provider is otherwise caught
        // later in injectMembers.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;  
        assert downloadManagerProvider != null;
        this.downloadManagerProvider = downloadManagerProvider;  
        assert configurationHelperProvider != null;
        this.configurationHelperProvider = configurationHelperProvider;  
        assert securePreferencesProvider != null;
        this.securePreferencesProvider = securePreferencesProvider;  
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<UdemyApplication> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new SettingsFragment_MembersInjector(
        applicationProvider,
        downloadManagerProvider,
        configurationHelperProvider,
        securePreferencesProvider);
  }

  /**
   * Must run before onCreate uses udemyApplication or securePreferences.
   */
  @Override 
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = applicationProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }

  /**
   * Each static helper sets one field, for use when a single member has to be injected again.
   */
  public static void injectUdemyApplication(
      SettingsFragment instance, Provider<UdemyApplication> applicationProvider) {
    instance.udemyApplication = applicationProvider.get();
  }

  public static void injectDownloadManager(
      SettingsFragment instance, Provider<DownloadManager> downloadManagerProvider) {
    instance.downloadManager = downloadManagerProvider.get();
  }

  public static void injectConfigurationHelper(
      SettingsFragment instance, Provider<ConfigurationHelper> configurationHelperProvider) {
    instance.configurationHelper = configurationHelperProvider.get();
  }

  public static void injectSecurePreferences(
      SettingsFragment instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }
}
