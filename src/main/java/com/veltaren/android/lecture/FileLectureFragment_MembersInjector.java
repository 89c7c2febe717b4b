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
 * Dagger members injector for FileLectureFragment: it fills the fragment's injected fields from
 * eight providers and never constructs the fragment itself.
 */
public final class FileLectureFragment_MembersInjector implements MembersInjector<FileLectureFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<BookmarkHelper> bookmarkHelperProvider;
  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public FileLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    // These asserts only run when assertions are enabled, so a null provider is otherwise stored
    // and fails later, when injectMembers calls get on it.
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

  public static MembersInjector<FileLectureFragment> create(
      Provider<EventBus> eventBusProvider, 
      Provider<LectureModel> lectureModelProvider, 
      Provider<UdemyApplication> applicationProvider, 
      Provider<JobExecuter> jobExecuterProvider, 
      Provider<DownloadManager> downloadManagerProvider, 
      Provider<SecurePreferences> securePreferencesProvider, 
      Provider<BookmarkHelper> bookmarkHelperProvider, 
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    return new FileLectureFragment_MembersInjector(eventBusProvider, lectureModelProvider, applicationProvider, jobExecuterProvider, downloadManagerProvider, securePreferencesProvider, bookmarkHelperProvider, lectureAnalyticsProvider);
  }

  @Override
  public void injectMembers(FileLectureFragment instance) {
    // Injecting into null is rejected up front so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the inherited event bus first; the subclass fields are assigned after
    // it, and eventBus is assigned again from the same provider further down.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.lectureModel = lectureModelProvider.get();
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    // Each get is a separate provider call, so this may hand back a different instance than the
    // one the base injector stored, unless the provider is scoped.
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.bookmarkHelper = bookmarkHelperProvider.get();
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
  }
}
