package com.veltaren.android.viewmodel.coursetaking;

import com.android.databinding.library.baseAdapters.BR;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.coursetaking.LectureDownloadCanceledEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadStateUpdateEvent;
import com.veltaren.android.event.coursetaking.LectureOfflineContentDeletedEvent;
import com.veltaren.android.viewmodel.LegacyViewModel;
import com.veltaren.android.viewmodel.event.CancelChapterDownloadsClickEvent;
import com.veltaren.android.viewmodel.event.CancelChapterDownloadsConfirmedClickEvent;
import com.veltaren.android.viewmodel.event.ChapterDeleteConfirmedEvent;
import com.veltaren.android.viewmodel.event.DeleteChapterClickEvent;
import com.veltaren.android.viewmodel.event.DownloadMessagingEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chapter row in the curriculum that groups its lecture view models and applies download, cancel
 * and delete actions to all of them at once.
 */
public class CurriculumChapterViewModel extends LegacyViewModel {

  private Lecture lecture;
  private String title;
  private int objectIndex;
  private List<CurriculumLectureViewModel> lectureViewModels;

  @Inject LectureModel lectureModel;
  @Inject LectureAnalytics lectureAnalytics;

  public CurriculumChapterViewModel(Lecture lecture) {
    // Injection runs before any other field is set, so eventBus, lectureModel and lectureAnalytics
    // are ready once the constructor returns.
    UdemyApplication.getInstance().getComponent().inject(this);

    this.lecture = lecture;
    this.title = lecture.getTitle();
    this.objectIndex = lecture.getObjectIndex();
    // Starts empty. The package-private getter returns this same list, and callers fill it with
    // the chapter's lectures.
    lectureViewModels = new ArrayList<>();
  }

  public String getTitle() {
    return title;
  }

  public int getObjectIndex() {
    return objectIndex;
  }

  public boolean hasLectures() {
    return lectureViewModels.size() > 0;
  }

  /**
   * Returns 0 for an empty chapter. Otherwise the share of offline lectures as a whole percent,
   * so 3 of 4 gives 75.
   */
  public int getCompletionPercent() {
    int percent;
    int numLectures = lectureViewModels.size();
    if (numLectures == 0) {
      percent = 0;
    } else {
      int numDownloaded = 0;
      for (CurriculumLectureViewModel lecture : lectureViewModels) {
        if (lecture.isAvailableOffline()) {
          ++numDownloaded;
        }
      }
      percent = numDownloaded * 100 / numLectures;
    }
    return percent;
  }

  /**
   * An empty chapter counts as complete, because nothing fails the check.
   */
  public boolean areAllLecturesComplete() {
    for (CurriculumLectureViewModel lecture : lectureViewModels) {
      if (!lecture.isAvailableOffline()) {
        return false;
      }
    }
    return true;
  }

  public void onHide() {

  }

  public void onShow() {

  }

  /**
   * Returns the live list, not a copy, so callers who add to it change what the chapter sees.
   */
  List<CurriculumLectureViewModel> getLectureViewModels() {
    return lectureViewModels;
  }

  /**
   * The order of checks decides the action. Any lecture not yet downloaded or downloading means
   * queue downloads. Otherwise any active download means cancel. Otherwise everything is offline
   * and the action is delete.
   */
  public void onDownloadButtonClick() {
    lectureAnalytics.trackChapterDownloadClick();

    if (hasPendingDownloads()) {
      int numDownloadRequested = queueDownloads();
      // The count is how many lectures actually accepted the request. Lectures already offline or
      // downloading are skipped.
      eventBus.post(new DownloadMessagingEvent(lecture.getCourseId(), 3, numDownloadRequested));
    } else if (hasDownloading()) {
      eventBus.post(new CancelChapterDownloadsClickEvent(lecture.getId()));
    } else  {
      eventBus.post(new DeleteChapterClickEvent(lecture.getId()));
    }
  }

  private boolean hasPendingDownloads() {
    for (CurriculumLectureViewModel lectureViewModel : lectureViewModels) {
      // Pending means neither downloading nor offline. Only such lectures are picked up by
      // queueDownloads.
      if (!lectureViewModel.isDownloading() && !lectureViewModel.isAvailableOffline()) {
        return true;
      }
    }
    return false;
  }

  private int queueDownloads() {
    int numDownloadRequested = 0;
    for (CurriculumLectureViewModel lectureViewModel : lectureViewModels) {
      if (lectureViewModel.updateDownload(true)) {
        ++numDownloadRequested;
      }
    }
    return numDownloadRequested;
  }

  private boolean hasDownloading() {
    for (CurriculumLectureViewModel lectureViewModel : lectureViewModels) {
      if (lectureViewModel.isDownloading()) {
        return true;
      }
    }
    return false;
  }

  private int countDeletableLectures() {
    int numDeletableLectures = 0;
    for (CurriculumLectureViewModel lectureViewModel : lectureViewModels) {
      // The downloading check comes first, so only in-flight lectures are cancelled. Offline
      // lectures stay untouched even though updateDownload(false) would remove them.
      if (lectureViewModel.isDownloading() && lectureViewModel.updateDownload(false)) {
        ++numDeletableLectures;
      }
    }
    return numDeletableLectures;
  }

  /**
   * Refreshes only when the id belongs to this chapter. The break means a lecture listed twice is
   * notified once.
   */
  private void refreshLecture(long lectureId) {
    for (CurriculumLectureViewModel lectureViewModel : lectureViewModels) {
      if (lectureViewModel.getId() == lectureId) {
        notifyPropertyChanged(BR.downloaded);
        notifyPropertyChanged(BR.downloading);
        notifyPropertyChanged(BR.downloadProgress);
        break;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CancelChapterDownloadsConfirmedClickEvent event) {
    // Every chapter receives the broadcast, so the id filter stops other chapters from acting.
    if (event.getChapterId() != lecture.getId()) {
      return;
    }

    int numDeletableLectures = countDeletableLectures();
    // No message is posted when nothing was cancelled.
    if (numDeletableLectures > 0) {
      eventBus.post(new DownloadMessagingEvent(lecture.getCourseId(), 1, numDeletableLectures));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ChapterDeleteConfirmedEvent event) {
    if (event.chapterId != lecture.getId()) {
      return;
    }

    int numLecturesDeleted = 0;
    for (CurriculumLectureViewModel lectureViewModel : lectureViewModels) {
      // Removes both offline and in-flight lectures. The message is posted even when the count is
      // 0.
      if (lectureViewModel.updateDownload(false)) {
        ++numLecturesDeleted;
      }
    }

    eventBus.post(new DownloadMessagingEvent(lecture.getCourseId(), 2, numLecturesDeleted));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureDownloadStateUpdateEvent event) {
    refreshLecture(event.getLectureId());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureOfflineContentDeletedEvent event) {
    // One event can name many lectures. Each one is checked against this chapter's list.
    for (Long lectureId : event.getLectureIds()) {
      refreshLecture(lectureId);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureDownloadCanceledEvent event) {
    refreshLecture(event.getLectureId());
  }

  // The names the chapter row's binding reads

  public int getCurriculumPosition() {
    return getObjectIndex();
  }

  public int getDownloadProgress() {
    return getCompletionPercent();
  }

  public boolean isDownloadCompleted() {
    return areAllLecturesComplete();
  }

  public void onDownloadClicked() {
    onDownloadButtonClick();
  }
}
