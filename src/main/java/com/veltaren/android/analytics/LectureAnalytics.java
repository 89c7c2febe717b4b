package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.player.exoplayer.renderers.SpeedVariables;

/**
 * Lecture page, player control and download events; the lecture id is the label.
 */
public class LectureAnalytics extends BaseAnalytics {

    private static LectureAnalytics instance;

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
        trackLecture("Lecture download finished", lecture);
    }

    @Override
    protected String getCategory() {
        return "Lecture";
    }
}
