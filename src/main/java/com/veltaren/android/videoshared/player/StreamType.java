package com.veltaren.android.videoshared.player;

/**
 * Stream formats the player distinguishes; adding one requires handling in every switch over it.
 */
public enum StreamType {

    HLS,

    MP4,

    DASH
}
