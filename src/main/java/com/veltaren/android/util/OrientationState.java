package com.veltaren.android.util;

/**
 * Whether the lecture pages last saw the phone in landscape, shared between the pages of one
 * course-taking screen.
 */
public final class OrientationState {
    /**
     * Static, so it is shared by the whole process and starts as false again after the process
     * restarts.
     */
    public static boolean isLandscape;

    private OrientationState() {
    }
}
