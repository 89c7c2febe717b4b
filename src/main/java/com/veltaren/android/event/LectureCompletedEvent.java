package com.veltaren.android.event;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.data.model.Lecture;

import javax.inject.Inject;

public class LectureCompletedEvent {

    public Lecture lecture;

    @Inject
    public LectureAnalytics lectureAnalytics;

    /**
     * Injects itself so it can record analytics; building the event logs a completion for the
     * lecture's title.
     */
    public LectureCompletedEvent(Lecture lecture) {
        UdemyApplication.instance.appComponent().inject(this);
        lectureAnalytics.trackEvent("Lecture completed", lecture.getTitle());
        this.lecture = lecture;
    }
}
