package com.veltaren.android.event;

/**
 * An overlay over the lecture was shown (visible) or closed (finish).
 */
public class OverlayFragmentEvent {
    boolean visible;
    boolean finish;

    public OverlayFragmentEvent(boolean visible, boolean finish) {
        this.visible = visible;
        this.finish = finish;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isFinish() {
        return finish;
    }
}
