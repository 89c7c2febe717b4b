package com.veltaren.android.event;

/**
 * Event asking for the cancel view to be shown or hidden.
 */
public class ShowCancelViewEvent {
    private boolean show;

    public ShowCancelViewEvent(boolean show) {this.show = show;}

    public boolean isShowing() {
        return show;
    }
}
