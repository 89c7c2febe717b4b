package com.veltaren.android.event;

/**
 * Carries the lecture and playback position at the moment playback paused; both stay mutable
 * through setters after posting.
 */
public class BackgroundPauseEvent {

     long lectureId;
     int currentPosition;

     public BackgroundPauseEvent(long lectureId, int currentPosition) {
          this.lectureId = lectureId;
          this.currentPosition = currentPosition;
     }

     public long getLectureId() {
          return lectureId;
     }

     public void setLectureId(long lectureId) {
          this.lectureId = lectureId;
     }

     public int getCurrentPosition() {
          return currentPosition;
     }

     public void setCurrentPosition(int currentPosition) {
          this.currentPosition = currentPosition;
     }
}
