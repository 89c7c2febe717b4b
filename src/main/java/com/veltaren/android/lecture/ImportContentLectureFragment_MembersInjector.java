package com.veltaren.android.lecture;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for ImportContentLectureFragment: it fills the fragment's injected
 * fields from eight providers.
 */
public final class ImportContentLectureFragment_MembersInjector implements MembersInjector<ImportContentLectureFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<BookmarkHelper> bookmarkHelperProvider;
  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public ImportContentLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    // Only checked when assertions are on; a null provider otherwise turns up later as a failure
    // in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert lectureModelProvider != null;
    this.lectureModelProvider = lectureModelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
    assert bookmarkHelperProvider != null;
    this.bookmarkHelperProvider = bookmarkHelperProvider;
    assert lectureAnalyticsProvider != null;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
  }

  public static MembersInjector<ImportContentLectureFragment> create(
      Provider<EventBus> eventBusProvider, 
      Provider<LectureModel> lectureModelProvider, 
      Provider<UdemyApplication> applicationProvider, 
      Provider<JobExecuter> jobExecuterProvider, 
      Provider<DownloadManager> downloadManagerProvider, 
      Provider<SecurePreferences> securePreferencesProvider, 
      Provider<BookmarkHelper> bookmarkHelperProvider, 
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    return new ImportContentLectureFragment_MembersInjector(eventBusProvider, lectureModelProvider, applicationProvider, jobExecuterProvider, downloadManagerProvider, securePreferencesProvider, bookmarkHelperProvider, lectureAnalyticsProvider);
  }

  @Override
  public void injectMembers(ImportContentLectureFragment instance) {
    // Injecting into null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector fills the inherited event bus before the subclass fields; eventBus is then
    // assigned a second time from the same provider.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.lectureModel = lectureModelProvider.get();
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.bookmarkHelper = bookmarkHelperProvider.get();
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
  }
}
