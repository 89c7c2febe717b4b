package com.veltaren.android.helper;

import android.content.ComponentName;
import android.media.AudioManager;

/**
 * Registers the receiver that gets the media buttons (headset, lock screen) while a lecture plays
 * in the background.
 */
public class MediaButtonHelper {

    @SuppressWarnings("deprecation")
    public static void registerMediaButtonEventReceiverCompat(AudioManager audioManager, ComponentName receiver) {
        // The deprecation warning is suppressed only for this call; the receiver gets the media
        // buttons until it is unregistered.
        audioManager.registerMediaButtonEventReceiver(receiver);
    }
}
