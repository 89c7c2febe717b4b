package com.veltaren.android.event;

/**
 * Event carrying an integer restore-purchase status.
 */
public class RestorePurchaseEvent {
    private int status;
    public RestorePurchaseEvent(int status) {
        this.status = status;
    }
}
