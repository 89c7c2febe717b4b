package com.veltaren.android.event;

/**
 * A change of the cast session or of what the cast device plays.
 */
public class ChromecastEvent {
    public enum Type {
        /**
         * The only type. It is sent when the cast device plays a video.
         */
        MEDIA_PLAYER_VIDEO_PLAYING
    }

    private Type type;

    public ChromecastEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
