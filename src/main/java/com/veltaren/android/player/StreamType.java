package com.veltaren.android.player;

/**
 * Delivery format of a video stream.
 */
public enum StreamType {
    HLS,
    MP4
}
