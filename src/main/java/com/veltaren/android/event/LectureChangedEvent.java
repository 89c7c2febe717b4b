package com.veltaren.android.event;

/**
 * The field is public, so it can be changed without going through a getter.
 */
public class LectureChangedEvent {

     public long lectureId;

     public LectureChangedEvent(long lectureId) {
          this.lectureId = lectureId;

     }

     public long getLectureId() {
          return lectureId;
     }
}
