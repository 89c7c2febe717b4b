package com.veltaren.android.event;

/**
 * Carries the new playback speed as a float; no range check is made here.
 */
public class LecturePlaybackSpeedUpdated {

     float speed ;

     public LecturePlaybackSpeedUpdated(float speed) {
          this.speed = speed;
     }

     public float getSpeed() {
          return speed;
     }

     public void setSpeed(float speed) {
          this.speed = speed;
     }
}
