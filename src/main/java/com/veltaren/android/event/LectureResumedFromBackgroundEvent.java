package com.veltaren.android.event;

/**
 * Tells whether playback was still running in the background when the lecture resumed.
 */
public class LectureResumedFromBackgroundEvent {

     boolean backgroundPlaying ;

     public LectureResumedFromBackgroundEvent(boolean backgroundPlaying)  {
          this.backgroundPlaying = backgroundPlaying;
     }

     public boolean isBackgroundPlaying() {
          return backgroundPlaying;
     }

     public void setBackgroundPlaying(boolean backgroundPlaying) {
          this.backgroundPlaying = backgroundPlaying;
     }
}
