package com.veltaren.android.player.exoplayer;

/**
 * A control of the video controller was tapped (play/pause, fast forward, rewind or the seek bar): the id of the
 * tapped view.
 */
public class PlayPauseEvent {
    /**
     * The id says which control was tapped, not whether playback is playing or paused.
     */
    public final int viewId;

    public PlayPauseEvent(int viewId) {
        this.viewId = viewId;
    }
}
