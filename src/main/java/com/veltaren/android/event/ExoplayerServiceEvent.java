package com.veltaren.android.event;

import com.veltaren.android.dao.model.Lecture;

/**
 * Hands the playing lecture between the lecture screen and the background player: the media path,
 * the position in milliseconds, and whether the background service sent it.
 */
public class ExoplayerServiceEvent {
    private String path;
    /**
     * Milliseconds held in an int, so at most about 24.8 days (2^31 ms).
     */
    private int startTime;
    private Lecture lecture;
    /**
     * True when the background service sent it, false when the lecture screen did.
     */
    private boolean sourceBackground;
    private boolean forceVideoPlayInBackground;

    public ExoplayerServiceEvent(String path, int startTime, Lecture lecture, boolean sourceBackground, boolean forceVideoPlayInBackground) {
        this.path = path;
        this.startTime = startTime;
        this.lecture = lecture;
        this.sourceBackground = sourceBackground;
        this.forceVideoPlayInBackground = forceVideoPlayInBackground;
    }

    public String getPath() {
        return path;
    }

    public int getStartTime() {
        return startTime;
    }

    public Lecture getLecture() {
        return lecture;
    }

    public boolean isSourceBackground() {
        return sourceBackground;
    }

    public boolean isForceVideoPlayInBackground() {
        return forceVideoPlayInBackground;
    }
}
