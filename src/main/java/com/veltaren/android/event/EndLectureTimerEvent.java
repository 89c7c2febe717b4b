package com.veltaren.android.event;

/**
 * Has no fields; the type itself is the whole message.
 */
public class EndLectureTimerEvent {

     public EndLectureTimerEvent() {
     }
}
