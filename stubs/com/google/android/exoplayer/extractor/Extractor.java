/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.extractor;

import java.io.IOException;
import java.io.InputStream;

/** Reads what the stand-in needs from a container: its duration. */
public interface Extractor {
  /** Duration in microseconds, or -1 when this container's header isn't found. */
  long readDurationUs(InputStream in) throws IOException;
}
