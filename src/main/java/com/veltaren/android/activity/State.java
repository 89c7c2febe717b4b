package com.veltaren.android.activity;

/**
 * The point in a screen's life at which a job bound to it (LifecycleBoundJob.bindTo) stops doing
 * its work: once the screen is no longer visible, or once it is destroyed.
 */
public enum State {
    /**
     * invisible stops work earlier; destroyed lets it go on while the screen is hidden.
     */
    invisible,
    destroyed
}
