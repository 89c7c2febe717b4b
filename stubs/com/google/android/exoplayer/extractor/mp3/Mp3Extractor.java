/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.extractor.mp3;

import com.google.android.exoplayer.extractor.Extractor;

import java.io.InputStream;

/** MP3 has no length header to read here: the duration stays unknown. */
public final class Mp3Extractor implements Extractor {
  @Override public long readDurationUs(InputStream in) {
    return -1;
  }
}
