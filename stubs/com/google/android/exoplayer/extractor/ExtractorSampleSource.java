/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DataSourceInputStream;
import com.google.android.exoplayer.upstream.DataSpec;

import java.io.InputStream;

/** Reads the media's duration in the background with the first extractor that finds it. */
public final class ExtractorSampleSource implements SampleSource {
  private volatile long durationUs = TrackRenderer.UNKNOWN_TIME_US;

  public ExtractorSampleSource(final Uri uri, final DataSource dataSource, Allocator allocator,
      int requestedBufferSize, final Extractor... extractors) {
    if (dataSource == null || uri == null) {
      return;
    }
    // Reads only the duration, on a daemon thread; the allocator and buffer size are ignored and
    // no samples are produced.
    Thread reader = new Thread(new Runnable() {
      @Override public void run() {
        for (Extractor extractor : extractors) {
          try (InputStream in = new DataSourceInputStream(dataSource, new DataSpec(uri))) {
            long us = extractor.readDurationUs(in);
            if (us > 0) {
              durationUs = us;
              return;
            }
          } catch (Exception ignored) {
            // not this container, or not readable: the duration stays unknown
          }
        }
      }
    }, "ExtractorSampleSource");
    reader.setDaemon(true);
    reader.start();
  }

  @Override public long getDurationUs() {
    return durationUs;
  }
}
