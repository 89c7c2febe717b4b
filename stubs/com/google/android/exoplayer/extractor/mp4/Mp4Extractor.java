/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.extractor.mp4;

import com.google.android.exoplayer.extractor.Extractor;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Finds the movie header ("mvhd") among the top-level and moov boxes and reads the duration. */
public final class Mp4Extractor implements Extractor {
  /**
   * Reads only the mvhd duration, not tracks or samples: 90000 at timescale 1000 gives 90000000
   * µs.
   */
  @Override public long readDurationUs(InputStream stream) throws IOException {
    DataInputStream in = new DataInputStream(stream);
    long read = 0;
    while (read < 64L * 1024 * 1024) {
      long size = in.readInt() & 0xffffffffL;
      int type = in.readInt();
      long header = 8;
      if (size == 1) {
        size = in.readLong();
        header = 16;
      }
      if (type == 0x6d6f6f76) { // moov: look inside
        read += header;
        continue;
      }
      if (type == 0x6d766864) { // mvhd
        int version = in.readUnsignedByte();
        in.skipBytes(3);
        long timescale;
        long duration;
        if (version == 1) {
          in.skipBytes(16);
          timescale = in.readInt() & 0xffffffffL;
          duration = in.readLong();
        } else {
          in.skipBytes(8);
          timescale = in.readInt() & 0xffffffffL;
          duration = in.readInt() & 0xffffffffL;
        }
        return timescale > 0 ? duration * 1000000L / timescale : -1;
      }
      if (size < header) {
        return -1;
      }
      long toSkip = size - header;
      while (toSkip > 0) {
        long skipped = in.skip(toSkip);
        if (skipped <= 0) {
          return -1;
        }
        toSkip -= skipped;
      }
      read += size;
    }
    return -1;
  }
}
