package com.veltaren.android.service;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that hands out the shared DownloadManager.getInstance() object instead of
 * constructing a new one. The application provider is stored, but get() never reads it.
 */
public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final MembersInjector<DownloadManager> membersInjector;
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public DownloadManager_Factory(MembersInjector<DownloadManager> membersInjector,
      Provider<UdemyApplication> udemyApplicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  @Override
  public DownloadManager get() {  
    // Every call re-runs member injection on the same shared instance, so its injected fields are
    // reassigned from the providers each time.
    DownloadManager instance = DownloadManager.getInstance();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadManager> create(MembersInjector<DownloadManager> membersInjector,
      Provider<UdemyApplication> udemyApplicationProvider) {  
    return new DownloadManager_Factory(membersInjector, udemyApplicationProvider);
  }
}
