package com.veltaren.android.event;

/**
 * Whether the server accepted the password-reset request.
 */
public class ResetPasswordEvent {

     private final boolean success;

     public ResetPasswordEvent(boolean success) {
          this.success = success;
     }

     public boolean getSuccess() {
          return success;
     }
}
