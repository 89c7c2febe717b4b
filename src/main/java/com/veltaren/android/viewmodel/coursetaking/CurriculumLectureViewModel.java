package com.veltaren.android.viewmodel.coursetaking;

import com.android.databinding.library.baseAdapters.BR;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ICurriculumAnalytics;
import com.veltaren.android.analytics.ILectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.data.model.lecture.LectureUniqueId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.BookmarkSelectedEvent;
import com.veltaren.android.event.LectureMarkedAsCompleteEvent;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.event.coursetaking.CurriculumItemClickEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadCanceledEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadProgressUpdateEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadStateUpdateEvent;
import com.veltaren.android.event.coursetaking.LectureOfflineContentDeletedEvent;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.player.event.OfflineFileNotFoundEvent;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.service.IDownloadManager;
import com.veltaren.android.util.Connectivity;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.view.coursetaking.curriculum.CurriculumItemContract;
import com.veltaren.android.viewmodel.IDataUpdate;
import com.veltaren.android.viewmodel.LegacyViewModel;
import com.veltaren.android.viewmodel.coursetaking.datafetching.UpdateRequestHelper;
import com.veltaren.android.viewmodel.event.CurriculumDeleteConfirmedEvent;
import com.veltaren.android.viewmodel.event.DeleteCurriculumClickEvent;
import com.veltaren.android.viewmodel.event.DownloadMessagingEvent;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One curriculum row. It mirrors a Lecture's state in fields, and event-bus handlers keep those
 * fields in step with downloads, selection and completion.
 */
public class CurriculumLectureViewModel extends LegacyViewModel {
  protected final CurriculumItemContract.View view;

  protected String assetType;
  protected String contextInfo;

  private String title;
  private String objectIndex;
  private long id;
  private long courseId;
  private boolean complete;
  private boolean selected;
  private boolean downloading;
  private boolean downloadQueued;
  private final boolean downloadable;
  private boolean subtitles;
  private boolean availableOffline;
  private int progress;
  private IDataUpdate dataUpdater = new UpdateRequestHelper();

  @Inject ICurriculumAnalytics curriculumAnalytics;
  @Inject ILectureAnalytics lectureAnalytics;
  @Inject LectureModel lectureModel;
  @Inject UdemyApplication application;
  @Inject IDownloadManager downloadManager;

  protected Lecture lecture;

  public CurriculumLectureViewModel(Lecture lecture, CurriculumItemContract.View view) {
    this.lecture = lecture;
    this.view = view;
    // Injection runs before the fields below, though none of those reads depend on it.
    Injector.getAppInjector().inject(this);

    title = lecture.getTitle();
    id = lecture.getId();
    courseId = lecture.getCourseId();
    assetType = lecture.getAssetTypeSafe();
    contextInfo = lecture.getContextInfo();
    // Stored as a string because the view displays it directly.
    objectIndex = String.valueOf(lecture.getObjectIndexSafe());
    complete = lecture.isComplete();
    downloadable = lecture.isLectureDownloadable();
    availableOffline = lecture.isLectureAvailableOffline();
    downloading = lecture.isDownloading();
    subtitles = lecture.hasSubtitles();
    downloadQueued = false;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Connectivity changes only affect the row alpha, so one property is notified per change.
    addDisposable(NetworkStatus.observeConnectivity()
        .observeOn(RxSchedulers.mainThread())
        .subscribe(this::onConnectivityChanged));
  }

  private void onConnectivityChanged(Connectivity connectivity) throws Exception {
    notifyPropertyChanged(BR.alpha);
  }

  public String getTitle() {
    return title;
  }

  public String getObjectIndex() {
    return objectIndex;
  }

  public boolean isComplete() {
    return complete;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
    notifyPropertyChanged(BR.complete);
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * Selection affects two bound properties, so both are notified.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
    notifyPropertyChanged(BR.selected);
    notifyPropertyChanged(BR.active);
  }

  /**
   * Get whether a download has just been requested.
   * @return true if download has just been requested; false otherwise
   */
  public boolean isDownloadQueued() {
    return downloadQueued;
  }

  /**
   * Set whether a download has just been requested. This is set when the user clicks the
   * download icon. When the value is set to true, the view will be refreshed.
   * @param downloadQueued true if a download has been requested
   */
  public void setDownloadQueued(boolean downloadQueued) {
    this.downloadQueued = downloadQueued;
    notifyPropertyChanged(BR.downloadQueued);
    // Only true triggers a view refresh. Clearing the flag just notifies.
    if (downloadQueued) {
      view.refresh();
    }
  }

  public String getDisplayTitle() {
    String displayTitle;

    if (lecture.isVideo() || lecture.isAudio() || lecture.isMashup()) {
      // Missing start position or length counts as 0. Then no remaining time is shown and the
      // context info is used.
      int startPosition = lecture.getStartPosition() != null ? lecture.getStartPosition() : 0;
      int duration = lecture.getAsset() != null && lecture.getAsset().getLength() != null ? lecture.getAsset().getLength().intValue() : 0;
      // For example, length 600 and start 150 leave 450 seconds, shown as "07:30".
      int durationLeft = duration - startPosition;
      if (startPosition != 0 &&
          !lecture.isComplete() &&
          durationLeft > 0) {
        displayTitle = String.format(view.getTitle(),
            assetType,
            String.format(view.getSubtitle(),
                String.format(Locale.getDefault(), "%02d:%02d", durationLeft / 60, durationLeft % 60)));
      } else {
        displayTitle = String.format(view.getTitle(), assetType, String.format(view.getDescription(), contextInfo));
      }
    } else {
      displayTitle = assetType;
    }


    // The supplementary count is appended only when present and positive.
    if ((lecture.getNumSupplementaryAssets() != null) && lecture.getNumSupplementaryAssets() > 0) {
      displayTitle = String.format(view.getDuration(), displayTitle, lecture.getNumSupplementaryAssets());
    }
    return displayTitle;
  }

  public long getId() {
    return id;
  }

  public boolean isDownloading() {
    return this.downloading;
  }

  public void setDownloading(boolean downloading) {
    this.downloading = downloading;
    notifyPropertyChanged(BR.downloading);
  }

  public int getProgress(){
    return progress;
  }

  public void setProgress(int progress){
    this.progress = progress;
    notifyPropertyChanged(BR.downloadProgress);
  }

  public boolean isAvailableOffline() {
    return availableOffline;
  }

  public void setAvailableOffline(boolean availableOffline) {
    this.availableOffline = availableOffline;
    notifyPropertyChanged(BR.downloaded);
    notifyPropertyChanged(BR.alpha);
  }

  /**
   * An offline-available lecture stays fully opaque without a network. Other rows are dimmed to
   * 0.3.
   */
  public float getItemAlpha() {
    return (NetworkStatus.isConnected() || availableOffline) ? 1.0f : 0.3f;
  }

  public boolean hasSubtitles() {
    return subtitles;
  }

  public boolean isDownloadable() {
    return downloadable;
  }

  public void onHide() {

  }

  /**
   * Lectures that cannot be downloaded ignore the click after the tracking call. Otherwise the
   * click toggles: offline means ask to delete, downloading means cancel, and otherwise start a
   * download.
   */
  public void onDownloadClick() {
    lectureAnalytics.trackLectureFullscreen();
    if (!downloadable) {
      return;
    }

    if (availableOffline) {
      eventBus.post(new DeleteCurriculumClickEvent(lecture.getAsset()));
    } else if (downloading) {
      eventBus.post(new DownloadMessagingEvent(lecture.getCourseId(), 1, 1));
      updateDownload(false);
    } else {
      eventBus.post(new DownloadMessagingEvent(lecture.getCourseId(), 3, 1));
      updateDownload(true);
    }
  }

  /**
   * true requests a download and false removes the file or cancels. Returns true only when the
   * state actually changed, so a download is never started twice and an idle lecture is never
   * removed. Callers count these returns.
   */
  public boolean updateDownload(boolean fileOffline) {
    if (downloadable &&
        ((fileOffline && !availableOffline && !downloading) ||
         (!fileOffline && (availableOffline || downloading)))) {
      if (fileOffline) {
        lectureAnalytics.isLectureTracked(lecture);
        downloadManager.downloadLecture(lecture);

        // The row is marked downloading right away instead of waiting for the manager's state
        // event.
        setDownloading(true);
        setDownloadQueued(true);
      } else {
        downloadManager.removeAsset(lecture.getAsset());
        resetDownloadState();
      }
      return true;
    }
    return false;
  }

  public void onLectureClick() {
    if (selected) {
      return;
    }

    setSelected(true);
    eventBus.post(new CurriculumItemClickEvent(new LectureUniqueId(id)));
    curriculumAnalytics.logCurriculumEvent(title);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CurriculumDeleteConfirmedEvent event) {
    // Assets are compared by reference, so only the view model holding this exact asset object
    // reacts.
    if (event.asset != lecture.getAsset()) {
      return;
    }

    eventBus.post(new DownloadMessagingEvent(lecture.getCourseId(), 2, 1));
    if (selected) {
      // The currently selected lecture also tells listeners its content changed.
      eventBus.post(new LectureUpdatedEvent(event.asset.getLecture().getId()));
    }
    updateDownload(false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureSelectedEvent event) {
    // Each row clears itself unless it is the selected one, so at most one stays selected.
    setSelected(event.getLectureId() == id);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureMarkedAsCompleteEvent event) {
    Lecture lecture = event.getLecture();
    if (id != lecture.getId()) {
      return;
    }

    setComplete(lecture.isComplete());
    if (lecture.isComplete()) {
      lectureAnalytics.trackLectureSubtitleChange(lecture.getTitle());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureDownloadProgressUpdateEvent event) {
    if (event.getLectureId() != id) {
      return;
    }

    setProgress(event.getProgress());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureDownloadStateUpdateEvent event) {
    if (event.getLectureId() != id) {
      return;
    }
    // Downloading clears the offline flag. The end of a download reloads the stored lecture to
    // learn whether the file actually arrived.
    if (event.isDownloading()) {
      setDownloading(event.isDownloading());
      setAvailableOffline(false);
    }
    else {
      // The stored lecture is assumed to exist for this course and id. A null here would throw.
      Lecture lecture = lectureModel.getLecture(new LectureCompositeId(courseId, id));
      setAvailableOffline(lecture.isDownloaded());
      setDownloading(false);
      eventBus.post(new DownloadMessagingEvent(lecture.getCourseId(), 0, 1));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureOfflineContentDeletedEvent event) {
    for (Long lectureId : event.getLectureIds()) {
      // Unboxed comparison, so ids are matched by value.
      if (lectureId == id) {
        resetDownloadState();
        break;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureDownloadCanceledEvent event) {
    if (event.getLectureId() == id) {
      resetDownloadState();
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CurriculumItemClickEvent event) {
    if (event.lectureUniqueId.getLectureId() != id) {
      setSelected(false);
    } else {
      setSelected(true);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BookmarkSelectedEvent event) {
    if (event.getLectureId() == id) {
      // The click is delayed by one second, on a fixed delay.
      ThreadHelper.postDelayed(new Runnable() {
        @Override
        public void run() {
          onLectureClick();
        }
      }, 1000L);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OfflineFileNotFoundEvent event) {
    // The event id is matched against this lecture's asset id. Null lecture or asset is skipped.
    if (lecture != null && lecture.getAsset() != null && event.getAssetId() == lecture.getAsset().getId()) {
      downloadManager.removeAsset(lecture.getAsset());
    }
  }

  /**
   * Returns the row to its idle state and notifies every download-related property.
   */
  private void resetDownloadState() {
    setDownloading(false);
    setAvailableOffline(false);
    setProgress(0);
    setDownloadQueued(false);
  }

  // The names the lecture and quiz rows' bindings read

  public String getName() {
    return getTitle();
  }

  /**
   * The length of the lecture's asset as m:ss or h:mm:ss; empty when the asset has no length.
   */
  public String getFriendlyLength() {
    Integer length = lecture.getAsset() != null ? lecture.getAsset().getLength() : null;
    if (length == null || length <= 0) {
      return "";
    }
    int hours = length / 3600;
    int minutes = (length % 3600) / 60;
    int seconds = length % 60;
    return hours > 0
        ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        : String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
  }

  public float getAlpha() {
    return getItemAlpha();
  }

  public boolean isDownloaded() {
    return isAvailableOffline();
  }

  public int getDownloadProgress() {
    return getProgress();
  }

  public boolean isClosedCaptioned() {
    return hasSubtitles();
  }

  public boolean isActive() {
    return isSelected();
  }

  public void onDownloadClicked() {
    onDownloadClick();
  }
}
