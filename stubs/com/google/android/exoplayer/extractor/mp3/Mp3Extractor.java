/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.extractor.mp3;

import com.google.android.exoplayer.extractor.Extractor;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the MPEG audio frames after any ID3v2 tag and adds up the time their headers state
 * (samples per frame over the sample rate), up to the end of the data or the first non-frame.
 */
public final class Mp3Extractor implements Extractor {
  private static final int[] MPEG1_KBITS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
  private static final int[] MPEG2_KBITS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
  private static final int[] MPEG1_RATES = {44100, 48000, 32000};

  /**
   * Derives only a duration, by walking every frame; ExoPlayer's extractor outputs the audio
   * samples themselves.
   */
  @Override public long readDurationUs(InputStream stream) throws IOException {
    DataInputStream in = new DataInputStream(stream);
    long durationUs = 0;
    try {
      int header = in.readInt();
      if (header >>> 8 == 0x494433) { // "ID3": skip the tag, whose size is stored 7 bits a byte
        in.skipBytes(2);
        int size = 0;
        for (int i = 0; i < 4; i++) {
          size = size << 7 | (in.readUnsignedByte() & 0x7f);
        }
        in.skipBytes(size);
        header = in.readInt();
      }
      while ((header & 0xffe00000) == 0xffe00000 && (header >>> 17 & 3) == 1) { // a layer III frame
        int version = header >>> 19 & 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
        int bitrateIndex = header >>> 12 & 15;
        int rateIndex = header >>> 10 & 3;
        if (version == 1 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
          break;
        }
        int sampleRate = MPEG1_RATES[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int samples = version == 3 ? 1152 : 576;
        int bitrate = (version == 3 ? MPEG1_KBITS : MPEG2_KBITS)[bitrateIndex] * 1000;
        durationUs += samples * 1000000L / sampleRate;
        in.skipBytes(samples / 8 * bitrate / sampleRate + (header >>> 9 & 1) - 4);
        header = in.readInt();
      }
    } catch (EOFException end) {
      // the last frame was read
    }
    return durationUs > 0 ? durationUs : -1;
  }
}
