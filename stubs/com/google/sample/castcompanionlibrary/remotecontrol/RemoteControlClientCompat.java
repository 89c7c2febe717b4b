/*
 * Stand-in for the Cast Companion Library's RemoteControlClientCompat, which no registry serves.
 * Holds only the members the app calls; it hands them to the platform's RemoteControlClient.
 */
package com.google.sample.castcompanionlibrary.remotecontrol;

import android.app.PendingIntent;
import android.media.RemoteControlClient;

@SuppressWarnings("deprecation")
public class RemoteControlClientCompat {
  final RemoteControlClient client;

  public RemoteControlClientCompat(PendingIntent pendingIntent) {
    client = new RemoteControlClient(pendingIntent);
  }

  public void setPlaybackState(int state) {
    client.setPlaybackState(state);
  }

  public void setTransportControlFlags(int transportControlFlags) {
    client.setTransportControlFlags(transportControlFlags);
  }

  public MetadataEditorCompat editMetadata(boolean startEmpty) {
    return new MetadataEditorCompat(client.editMetadata(startEmpty));
  }

  public static class MetadataEditorCompat {
    private final RemoteControlClient.MetadataEditor editor;

    MetadataEditorCompat(RemoteControlClient.MetadataEditor editor) {
      this.editor = editor;
    }

    public MetadataEditorCompat putString(int key, String value) {
      editor.putString(key, value);
      return this;
    }

    public MetadataEditorCompat putLong(int key, long value) {
      editor.putLong(key, value);
      return this;
    }

    public void apply() {
      editor.apply();
    }
  }
}
