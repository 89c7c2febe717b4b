package com.veltaren.android.event;

/**
 * A control of the video player was used; the button id is its view id.
 */
public class VideoControlClickEvent {
    /**
     * A view id, so compare it with the control's R id.
     */
    private int buttonId;

    public VideoControlClickEvent(int buttonId) {
        this.buttonId = buttonId;
    }

    public int getButtonId() {
        return buttonId;
    }
}
