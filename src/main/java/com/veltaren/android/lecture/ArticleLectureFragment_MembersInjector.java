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
 * Fills the BaseLectureFragment fields of ArticleLectureFragment; this fragment's own class adds
 * no injected fields.
 */
public final class ArticleLectureFragment_MembersInjector implements MembersInjector<ArticleLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BookmarkHelper> bookmarkHelperProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  /**
   * Asserts guard providers only with assertions enabled; a null provider otherwise fails when
   * first used.
   */
  public ArticleLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<LectureModel> lectureModelProvider, Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider, Provider<DownloadManager> downloadManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<BookmarkHelper> bookmarkHelperProvider, Provider<LectureAnalytics> lectureAnalyticsProvider) {      assert eventBusProvider != null;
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

  public static MembersInjector<ArticleLectureFragment> create(Provider<EventBus> eventBusProvider, Provider<LectureModel> lectureModelProvider, Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider, Provider<DownloadManager> downloadManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<BookmarkHelper> bookmarkHelperProvider, Provider<LectureAnalytics> lectureAnalyticsProvider) {
    return new ArticleLectureFragment_MembersInjector(eventBusProvider, lectureModelProvider, applicationProvider, jobExecuterProvider, downloadManagerProvider, securePreferencesProvider, bookmarkHelperProvider, lectureAnalyticsProvider);
  }

  @Override
  public void injectMembers(ArticleLectureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's eventBus is set through its own injector, then eventBus is assigned
    // again below from the same provider.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // Values are taken from providers at injection time, so scope decides whether instances are
    // shared.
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
