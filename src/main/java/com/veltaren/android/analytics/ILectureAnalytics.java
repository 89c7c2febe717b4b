package com.veltaren.android.analytics;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.player.exoplayer.SpeedVariables;

/**
 * Lecture playback tracking events, most taking a free-form string detail.
 */
public interface ILectureAnalytics {

    void trackLectureStart();

    void trackLectureView(Lecture lecture);

    void trackPlaybackSpeed(SpeedVariables speedVariable, Lecture lecture);

    void trackLectureEvent(String label);

    void trackLectureProperty(String name, String value);

    void trackLectureEnd();

    void trackLectureError(String errorCode);

    /**
     * Lets callers skip a repeat view event for a lecture already counted.
     */
    boolean isLectureTracked(Lecture lecture);

    void trackLecturePause();

    void trackLectureSeek(String seekTime);

    void trackLectureResume();

    void trackLectureDownload(String quality);

    void trackLectureComplete();

    void trackLectureShare(String shareType);

    void trackLectureNext();

    void trackLecturePrevious(String quality);

    void trackLectureBookmark();

    void trackLectureNote(String noteType);

    void trackLectureQuizStart();

    void trackLectureQuizAnswer(String isCorrect);

    void trackLectureSubtitles();

    void trackLectureSubtitleChange(String displaySetting);

    void trackLectureFullscreen();

    void trackLectureQualityChange(String quality);

}
