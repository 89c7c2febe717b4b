package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.player.exoplayer.renderers.SpeedVariables;

import java.util.HashSet;
import java.util.Set;

/**
 * Lecture page, player control and download events; the lecture id is the label.
 */
public class LectureAnalytics extends BaseAnalytics implements ILectureAnalytics {

    /**
     * Created on first getInstance, under the class lock.
     */
    private static LectureAnalytics instance;

    /** Lectures whose view was tracked, so a repeat view is not counted again. */
    private final Set<Long> trackedLectureIds = new HashSet<>();

    public static synchronized LectureAnalytics getInstance() {
        if (instance == null) {
            instance = new LectureAnalytics();
        }
        return instance;
    }

    private LectureAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    private void trackLecture(String action, Lecture lecture) {
        // The label is the lecture id. A null lecture sends no label, and a null id is sent as
        // "null".
        trackEvent(action, lecture == null ? null : String.valueOf(lecture.getId()));
    }

    public void rewindClick(Lecture lecture) {
        trackLecture("Rewind click", lecture);
    }

    public void fastForwardClick(Lecture lecture) {
        trackLecture("Fast forward click", lecture);
    }

    public void markAsCompleteClick(Lecture lecture) {
        trackLecture("Mark as complete click", lecture);
    }

    public void saveForOfflineBottomSheetClick(Lecture lecture) {
        trackLecture("Save for offline bottom sheet click", lecture);
    }

    public void closedCaptionsActionBarClick(Lecture lecture) {
        trackLecture("Closed captions action bar click", lecture);
    }

    public void closedCaptionsMenuClick(Lecture lecture) {
        trackLecture("Closed captions menu click", lecture);
    }

    public void speedSelectionActionBarClick(Lecture lecture) {
        trackLecture("Speed selection action bar click", lecture);
    }

    public void speedSelectionBottomSheetClick(Lecture lecture) {
        trackLecture("Speed selection bottom sheet click", lecture);
    }

    public void speedValueSelected(SpeedVariables speed, Lecture lecture) {
        // The speed's string becomes part of the action, so each speed is a separate action.
        trackLecture("Speed value selected " + speed, lecture);
    }

    public void videoQualitySelectionActionBarClick(Lecture lecture) {
        trackLecture("Video quality action bar click", lecture);
    }

    public void videoQualityBottomSheetClick(Lecture lecture) {
        trackLecture("Video quality bottom sheet click", lecture);
    }

    public void lectureDownloadStarted(Lecture lecture) {
        trackLecture("Lecture download started", lecture);
    }

    public void lectureDownloaded(Lecture lecture) {
        trackLecture("Lecture downloaded", lecture);
    }

    public void trackLectureDownloaded(Lecture lecture) {
        // A separate action name from lectureDownloaded; the two are counted apart.
        trackLecture("Lecture download finished", lecture);
    }

    public void trackChapterDownloadClick() {
        track("Chapter download click");
    }

    @Override
    public void trackLectureStart() {
        track("Lecture start");
    }

    @Override
    public void trackLectureEnd() {
        track("Lecture end");
    }

    @Override
    public void trackLecturePause() {
        track("Lecture pause");
    }

    @Override
    public void trackLectureResume() {
        track("Lecture resume");
    }

    @Override
    public void trackLectureComplete() {
        track("Lecture complete");
    }

    @Override
    public void trackLectureNext() {
        track("Lecture next");
    }

    @Override
    public void trackLectureBookmark() {
        track("Lecture bookmark");
    }

    @Override
    public void trackLectureQuizStart() {
        track("Lecture quiz start");
    }

    @Override
    public void trackLectureSubtitles() {
        track("Lecture subtitles");
    }

    @Override
    public void trackLectureFullscreen() {
        track("Lecture fullscreen");
    }

    @Override
    public void trackLectureEvent(String label) {
        trackEvent("Lecture event", label);
    }

    @Override
    public void trackLectureError(String errorCode) {
        trackEvent("Lecture error", errorCode);
    }

    @Override
    public void trackLectureSeek(String seekTime) {
        trackEvent("Lecture seek", seekTime);
    }

    @Override
    public void trackLectureDownload(String quality) {
        trackEvent("Lecture download", quality);
    }

    @Override
    public void trackLectureShare(String shareType) {
        trackEvent("Lecture share", shareType);
    }

    @Override
    public void trackLecturePrevious(String quality) {
        trackEvent("Lecture previous", quality);
    }

    @Override
    public void trackLectureNote(String noteType) {
        trackEvent("Lecture note", noteType);
    }

    @Override
    public void trackLectureQuizAnswer(String isCorrect) {
        trackEvent("Lecture quiz answer", isCorrect);
    }

    @Override
    public void trackLectureSubtitleChange(String displaySetting) {
        trackEvent("Lecture subtitle change", displaySetting);
    }

    @Override
    public void trackLectureQualityChange(String quality) {
        trackEvent("Lecture quality change", quality);
    }

    @Override
    public void trackLectureView(Lecture lecture) {
        if (lecture != null && lecture.getId() != null) {
            // Guarded by the set's own lock, and a repeated id leaves the set unchanged. The view
            // event below is still sent every time; skipping repeats is up to callers that check
            // isLectureTracked.
            synchronized (trackedLectureIds) {
                trackedLectureIds.add(lecture.getId());
            }
        }
        trackLecture("Lecture view", lecture);
    }

    @Override
    public boolean isLectureTracked(Lecture lecture) {
        synchronized (trackedLectureIds) {
            // False for a null lecture, and for a lecture with a null id, since null ids are never
            // added.
            return lecture != null && trackedLectureIds.contains(lecture.getId());
        }
    }

    @Override
    public void trackPlaybackSpeed(com.veltaren.android.player.exoplayer.SpeedVariables speedVariable, Lecture lecture) {
        // This SpeedVariables comes from a different package than the one in speedValueSelected.
        trackEvent("Playback speed " + speedVariable, lecture == null ? null : String.valueOf(lecture.getId()));
    }

    @Override
    public void trackLectureProperty(String name, String value) {
        // The name becomes the action and the value the label, under "Lecture".
        trackEvent(name, value);
    }

    @Override
    protected String getCategory() {
        return "Lecture";
    }
}
