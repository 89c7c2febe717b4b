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
 * Members injector for PdfLecture21Fragment: copies each provider's current value into the
 * fragment's package-visible fields once the fragment exists.
 */
public final class PdfLecture21Fragment_MembersInjector implements MembersInjector<PdfLecture21Fragment> {
  private final Provider<EventBus> eventBus;
  private final Provider<LectureModel> lectureModel;
  private final Provider<UdemyApplication> application;
  private final Provider<JobExecuter> jobExecuter;
  private final Provider<DownloadManager> downloadManager;
  private final Provider<SecurePreferences> securePreferences;
  private final Provider<BookmarkHelper> bookmarkHelper;
  private final Provider<LectureAnalytics> lectureAnalytics;

  /**
   * Every provider must be non-null; the asserts only run when assertions are enabled, so a null
   * provider otherwise fails later, at injection time.
   */
  public PdfLecture21Fragment_MembersInjector(Provider<EventBus> eventBus, Provider<LectureModel> lectureModel, Provider<UdemyApplication> application, Provider<JobExecuter> jobExecuter, Provider<DownloadManager> downloadManager, Provider<SecurePreferences> securePreferences, Provider<BookmarkHelper> bookmarkHelper, Provider<LectureAnalytics> lectureAnalytics) {  
    assert eventBus != null;
    this.eventBus = eventBus;
    assert lectureModel != null;
    this.lectureModel = lectureModel;
    assert application != null;
    this.application = application;
    assert jobExecuter != null;
    this.jobExecuter = jobExecuter;
    assert downloadManager != null;
    this.downloadManager = downloadManager;
    assert securePreferences != null;
    this.securePreferences = securePreferences;
    assert bookmarkHelper != null;
    this.bookmarkHelper = bookmarkHelper;
    assert lectureAnalytics != null;
    this.lectureAnalytics = lectureAnalytics;
  }

  /**
   * Static factory with the same argument order as the constructor; swapping two providers of the
   * same type would compile and inject the wrong object.
   */
  public static MembersInjector<PdfLecture21Fragment> create(Provider<EventBus> eventBus, Provider<LectureModel> lectureModel, Provider<UdemyApplication> application, Provider<JobExecuter> jobExecuter, Provider<DownloadManager> downloadManager, Provider<SecurePreferences> securePreferences, Provider<BookmarkHelper> bookmarkHelper, Provider<LectureAnalytics> lectureAnalytics) {  
      return new PdfLecture21Fragment_MembersInjector(eventBus, lectureModel, application, jobExecuter, downloadManager, securePreferences, bookmarkHelper, lectureAnalytics);
  }

  @Override
  public void injectMembers(PdfLecture21Fragment instance) {  
    // Injecting into null is rejected up front so no provider is asked for a value that would be
    // discarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's event bus is injected first through its own injector; the same provider
    // is read again below, so both fields see whatever get() returns each time.
    BaseFragment_MembersInjector.injectEventBus(instance, this.eventBus);
    // Each get() is called once per injection; whether it returns a shared or a new instance
    // depends on how the provider is bound.
    instance.lectureModel = this.lectureModel.get();
    instance.application = this.application.get();
    instance.jobExecuter = this.jobExecuter.get();
    instance.eventBus = this.eventBus.get();
    instance.downloadManager = this.downloadManager.get();
    instance.securePreferences = this.securePreferences.get();
    instance.bookmarkHelper = this.bookmarkHelper.get();
    instance.lectureAnalytics = this.lectureAnalytics.get();
  }
}
