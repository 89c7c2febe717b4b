package com.veltaren.android.lecture;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the application, download manager and secure preferences into SaveForOfflineTask; the
 * task calls this from its own constructor.
 */
public final class SaveForOfflineTask_MembersInjector implements MembersInjector<SaveForOfflineTask> {
  private final Provider<UdemyApplication> application;
  private final Provider<DownloadManager> downloadManager;
  private final Provider<SecurePreferences> securePreferences;

  /**
   * Provider nulls are checked only when assertions are enabled.
   */
  public SaveForOfflineTask_MembersInjector(Provider<UdemyApplication> application, Provider<DownloadManager> downloadManager, Provider<SecurePreferences> securePreferences) {  
    assert application != null;
    this.application = application;
    assert downloadManager != null;
    this.downloadManager = downloadManager;
    assert securePreferences != null;
    this.securePreferences = securePreferences;
  }

  public static MembersInjector<SaveForOfflineTask> create(Provider<UdemyApplication> application, Provider<DownloadManager> downloadManager, Provider<SecurePreferences> securePreferences) {  
      return new SaveForOfflineTask_MembersInjector(application, downloadManager, securePreferences);
  }

  @Override
  public void injectMembers(SaveForOfflineTask instance) {  
    // Null targets are rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = this.application.get();
    instance.downloadManager = this.downloadManager.get();
    instance.securePreferences = this.securePreferences.get();
  }

  /**
   * Per-field injectors, usable when a subclass injector sets these fields one at a time.
   */
  public static void injectUdemyApplication(SaveForOfflineTask instance, Provider<UdemyApplication> application) {  
    instance.application = application.get();
  }

  public static void injectDownloadManager(SaveForOfflineTask instance, Provider<DownloadManager> downloadManager) {  
    instance.downloadManager = downloadManager.get();
  }

  public static void injectSecurePreferences(SaveForOfflineTask instance, Provider<SecurePreferences> securePreferences) {  
    instance.securePreferences = securePreferences.get();
  }
}
