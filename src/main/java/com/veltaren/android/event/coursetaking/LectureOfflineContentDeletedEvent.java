package com.veltaren.android.event.coursetaking;

import java.util.List;

public class LectureOfflineContentDeletedEvent {
    public LectureOfflineContentDeletedEvent(List<Long> lectureIds) {
        // Holds the same list reference it was given.
        this.lectureIds = lectureIds;
    }

    public List<Long> lectureIds;

    public List<Long> getLectureIds() {
        return lectureIds;
    }
}
