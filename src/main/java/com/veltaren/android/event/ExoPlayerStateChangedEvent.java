package com.veltaren.android.event;

/**
 * State is a plain string, so receivers must compare text values.
 */
public class ExoPlayerStateChangedEvent {

     String exoplayerState;
     private long lectureId;

     public ExoPlayerStateChangedEvent(String exoplayerState, long lectureId) {
          this.exoplayerState = exoplayerState;
          this.lectureId = lectureId;
     }

     public String getExoplayerState() {
          return exoplayerState;
     }

     public long getLectureId() {
          return lectureId;
     }
}
