package com.veltaren.android.event;

/**
 * Event carrying the result code of a social sign-in.
 */
public class SocialAuthResponseEvent {
    private int resultCode;

    public SocialAuthResponseEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode(){
        return this.resultCode;
    }
}
