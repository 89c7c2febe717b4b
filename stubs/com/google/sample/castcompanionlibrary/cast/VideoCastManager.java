/*
 * Stand-in for the Cast Companion Library's VideoCastManager, which no registry serves. No cast
 * device is ever found here: it is never connected, and the cast menu item stays hidden.
 */
package com.google.sample.castcompanionlibrary.cast;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.cast.MediaInfo;

public class VideoCastManager {
  private static VideoCastManager instance;

  public static synchronized VideoCastManager initialize(Context context, String applicationId,
      Class<?> targetActivity, String dataNamespace) {
    if (instance == null) {
      instance = new VideoCastManager();
    }
    return instance;
  }

  public static synchronized VideoCastManager getInstance() {
    // Creates the instance when there is none, where the library throws if it was never
    // initialized.
    return initialize(null, null, null, null);
  }

  public static VideoCastManager getInstance(Context context) {
    return getInstance();
  }

  public boolean isConnected() {
    return false;
  }

  /** Hides the media route item of the menu: there is no route to show. */
  public MenuItem addMediaRouterButton(Menu menu, int menuResourceId) {
    MenuItem item = menu.findItem(menuResourceId);
    if (item != null) {
      item.setVisible(false);
    }
    return item;
  }

  /** Never reached while not connected; there is no cast screen to open. */
  public void startCastControllerActivity(Context context, MediaInfo mediaInfo, int position, boolean shouldStart) {
  }

  public void incrementUiCounter() {
  }

  public void decrementUiCounter() {
  }

  /** The connected device's name; there is never one here. */
  public String getDeviceName() {
    return null;
  }

  /**
   * Loads the media on the connected device. With no device connected (always, here) there is
   * nowhere to send it, as the library refuses loading while disconnected.
   */
  public void loadMedia(MediaInfo media, boolean autoPlay, int position) {
    if (!isConnected()) {
      throw new IllegalStateException("No cast device is connected");
    }
  }

  /** Stops the media on the connected device; with none connected there is nothing to stop. */
  public void stop() {
  }
}
