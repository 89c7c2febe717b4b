/*
 * Stand-in for the Cast Companion Library's RemoteControlHelper, which no registry serves. Holds
 * only the member the app calls; it registers the client with the platform's AudioManager.
 */
package com.google.sample.castcompanionlibrary.remotecontrol;

import android.media.AudioManager;

@SuppressWarnings("deprecation")
public class RemoteControlHelper {
  public static void registerRemoteControlClient(AudioManager audioManager,
      RemoteControlClientCompat remoteControlClient) {
    audioManager.registerRemoteControlClient(remoteControlClient.client);
  }
}
