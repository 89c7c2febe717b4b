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
 * Injects the fragment's fields from the providers; each get() may give a new or shared instance,
 * as the provider's scope decides.
 */
public final class PDFLectureFragment_MembersInjector implements MembersInjector<PDFLectureFragment> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BookmarkHelper> bookmarkHelperProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public PDFLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {  
    // These checks run only with assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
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

  /**
   * Factory matching the constructor; parameter order has to follow the constructor, since all
   * providers are unchecked generics.
   */
  public static MembersInjector<PDFLectureFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {  
    return new PDFLectureFragment_MembersInjector(
        eventBusProvider,
         lectureModelProvider,
         applicationProvider,
         jobExecuterProvider,
         downloadManagerProvider,
         securePreferencesProvider,
         bookmarkHelperProvider,
         lectureAnalyticsProvider);
  }

  @Override
  public void injectMembers(PDFLectureFragment instance) {  
    // Fails early with a clear message instead of an unclear error on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class injection sets the event bus, and line 486 sets it again from the same
    // provider, so its value wins.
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
