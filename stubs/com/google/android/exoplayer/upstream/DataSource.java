/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

import java.io.IOException;

/** A source of bytes: opened on a spec, read in chunks, closed. */
public interface DataSource {
  /** Opens the source; returns its length in bytes, or -1 when unknown. */
  long open(DataSpec dataSpec) throws IOException;

  void close() throws IOException;

  /** Reads up to readLength bytes into buffer at offset; returns how many, or -1 at the end. */
  int read(byte[] buffer, int offset, int readLength) throws IOException;
}
