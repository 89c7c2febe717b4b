package com.veltaren.android.event;

import com.veltaren.android.dao.model.Lecture;

public class LectureUpdatedEvent {

    public Lecture lecture;
    public LectureUpdatedEvent(Lecture l){
        lecture = l;
    }

}
