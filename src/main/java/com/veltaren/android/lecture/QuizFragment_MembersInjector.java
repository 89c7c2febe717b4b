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
 * Members injector for QuizFragment; its field set and order match the PDF lecture injector.
 */
public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<EventBus> eventBus;
  private final Provider<LectureModel> lectureModel;
  private final Provider<UdemyApplication> application;
  private final Provider<JobExecuter> jobExecuter;
  private final Provider<DownloadManager> downloadManager;
  private final Provider<SecurePreferences> securePreferences;
  private final Provider<BookmarkHelper> bookmarkHelper;
  private final Provider<LectureAnalytics> lectureAnalytics;

  /**
   * Provider nulls are only caught when assertions are enabled.
   */
  public QuizFragment_MembersInjector(Provider<EventBus> eventBus, Provider<LectureModel> lectureModel, Provider<UdemyApplication> application, Provider<JobExecuter> jobExecuter, Provider<DownloadManager> downloadManager, Provider<SecurePreferences> securePreferences, Provider<BookmarkHelper> bookmarkHelper, Provider<LectureAnalytics> lectureAnalytics) {  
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
   * Static factory; the argument order must match the constructor.
   */
  public static MembersInjector<QuizFragment> create(Provider<EventBus> eventBus, Provider<LectureModel> lectureModel, Provider<UdemyApplication> application, Provider<JobExecuter> jobExecuter, Provider<DownloadManager> downloadManager, Provider<SecurePreferences> securePreferences, Provider<BookmarkHelper> bookmarkHelper, Provider<LectureAnalytics> lectureAnalytics) {  
      return new QuizFragment_MembersInjector(eventBus, lectureModel, application, jobExecuter, downloadManager, securePreferences, bookmarkHelper, lectureAnalytics);
  }

  @Override
  public void injectMembers(QuizFragment instance) {  
    // Injecting into null fails immediately with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment injector sets the event bus first, and the line below sets it again from
    // the same provider.
    BaseFragment_MembersInjector.injectEventBus(instance, this.eventBus);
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
