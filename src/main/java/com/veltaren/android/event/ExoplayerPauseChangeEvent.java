package com.veltaren.android.event;

/**
 * PAUSED and PLAYING name the two boolean values, to make call sites readable.
 */
public class ExoplayerPauseChangeEvent {

     public static final boolean PAUSED = true;
     public static final boolean PLAYING = false;
     boolean exoplayerPaused ;

     public ExoplayerPauseChangeEvent(boolean exoplayerPaused) {
          this.exoplayerPaused = exoplayerPaused;
     }

     public boolean isExoplayerPaused() {
          return exoplayerPaused;
     }
}
