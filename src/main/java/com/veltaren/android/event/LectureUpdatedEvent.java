package com.veltaren.android.event;

import com.veltaren.android.dao.model.Lecture;

/**
 * A stored lecture changed; senders pass the lecture itself or only its id.
 */
public class LectureUpdatedEvent {
    public Lecture lecture;
    public Long lectureId;

    public LectureUpdatedEvent(Lecture l){
        lecture = l;
        lectureId = l == null ? null : l.getId();
    }

    public LectureUpdatedEvent(long lectureId) {
        this.lectureId = lectureId;
    }

    public Lecture getLecture() {
        return lecture;
    }

    public Long getLectureId() {
        return lectureId;
    }
}
