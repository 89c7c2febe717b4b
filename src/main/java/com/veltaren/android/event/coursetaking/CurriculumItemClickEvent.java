package com.veltaren.android.event.coursetaking;

import com.veltaren.android.data.model.lecture.LectureUniqueId;

/**
 * Event naming the curriculum item that was clicked.
 */
public class CurriculumItemClickEvent {

    public LectureUniqueId lectureUniqueId;

    public CurriculumItemClickEvent(LectureUniqueId lectureUniqueId) {
        this.lectureUniqueId = lectureUniqueId;
    }

    public LectureUniqueId getLectureUniqueId() {
        return lectureUniqueId;
    }
}
