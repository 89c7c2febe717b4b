package com.veltaren.android.event;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.model.Lecture;

import javax.inject.Inject;

public class LectureCompletedEvent {

    public Lecture lecture;

    /** True when the player finished the lecture and the next one should open. */
    public boolean openNextLecture;

    @Inject
    public LectureAnalytics lectureAnalytics;

    @Inject
    UdemyApplication application;

    /**
     * Injects itself so it can record analytics; building the event logs a completion for the
     * lecture's title.
     */
    public LectureCompletedEvent(Lecture lecture) {
        UdemyApplication.getInstance().getAppComponent().inject(this);
        lectureAnalytics.trackEvent("Lecture completed", lecture.getTitle());
        this.lecture = lecture;
    }

    public LectureCompletedEvent(boolean openNextLecture, Lecture lecture) {
        this.openNextLecture = openNextLecture;
        this.lecture = lecture;
    }

    public Lecture getLecture() {
        return lecture;
    }
}
