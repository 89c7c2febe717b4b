package com.veltaren.android.event;

public class FiltersAppliedEvent {

     long channelId;
     boolean reset ;

     /**
      * Leaves reset at its default, false.
      */
     public FiltersAppliedEvent(long channelId) {
          this.channelId = channelId;
     }

     public FiltersAppliedEvent(long channelId, boolean reset) {
          this.channelId = channelId;
          this.reset = reset;
     }

     public long getChannelId() {
          return channelId;
     }

     public boolean isReset() {
          return reset;
     }
}
