package com.veltaren.android.event;

/**
 * Event asking for an overlay to be shown or hidden, optionally animated.
 */
public class OverlayFragmentEvent {
    boolean visible;
    boolean animated;

    public OverlayFragmentEvent(boolean visible, boolean animated) {
        this.visible = visible;
        this.animated = animated;
    }
}
