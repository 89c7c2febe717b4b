package com.veltaren.android.instructor.community;

import com.veltaren.android.activity.WebViewFragment_MembersInjector;
import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps providers for the child injector, network configuration and community data manager; only
 * the data manager has a setter here.
 */
public final class CommunityWebViewFragment_MembersInjector implements MembersInjector<CommunityWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<CommunityDataManager> communityDataManagerProvider;

  /**
   * Argument order is child injector, network configuration, then data manager.
   */
  public CommunityWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CommunityDataManager> communityDataManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.communityDataManagerProvider = communityDataManagerProvider;
  }

  @Override
  public void injectMembers(CommunityWebViewFragment instance) {
    AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WebViewFragment_MembersInjector.injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectCommunityDataManager(instance, communityDataManagerProvider.get());
  }

  /**
   * Sets communityDataManager with no null check; the field must stay non-private on the fragment.
   */
  public static void injectCommunityDataManager(CommunityWebViewFragment instance,
      CommunityDataManager communityDataManager) {
    instance.communityDataManager = communityDataManager;
  }
}
