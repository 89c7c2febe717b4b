package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the five injected fields of LectureListAdapter from their providers.
 */
public final class LectureListAdapter_MembersInjector implements MembersInjector<LectureListAdapter> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  
  /**
   * Provider null checks are asserts, so they run only when assertions are enabled.
   */
  public LectureListAdapter_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<DownloadManager> downloadManagerProvider, Provider<LectureModel> lectureModelProvider, Provider<SecurePreferences> securePreferencesProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert lectureModelProvider != null;
    this.lectureModelProvider = lectureModelProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<LectureListAdapter> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<DownloadManager> downloadManagerProvider, Provider<LectureModel> lectureModelProvider, Provider<SecurePreferences> securePreferencesProvider) {  
    return new LectureListAdapter_MembersInjector(eventBusProvider, udemyApplicationProvider, downloadManagerProvider, lectureModelProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(LectureListAdapter instance) {  
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order; a throwing provider leaves the later fields unset.
    instance.eventBus = eventBusProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }
  
  /**
   * Per-field static setters set one dependency on an existing instance without a full injection
   * pass.
   */
  public static void injectEventBus(LectureListAdapter instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
  
  public static void injectUdemyApplication(LectureListAdapter instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }
  
  public static void injectDownloadManager(LectureListAdapter instance, Provider<DownloadManager> downloadManagerProvider) {
    instance.downloadManager = downloadManagerProvider.get();
  }
  
  public static void injectLectureModel(LectureListAdapter instance, Provider<LectureModel> lectureModelProvider) {
    instance.lectureModel = lectureModelProvider.get();
  }
  
  public static void injectSecurePreferences(LectureListAdapter instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }
}
