/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;

/** Reads a data source, opened on the spec at the first read, as a stream. */
public final class DataSourceInputStream extends InputStream {
  private final DataSource dataSource;
  private final DataSpec dataSpec;
  private boolean opened;

  public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
  }

  @Override public int read() throws IOException {
    byte[] one = new byte[1];
    return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
  }

  @Override public int read(byte[] buffer, int offset, int length) throws IOException {
    if (!opened) {
      dataSource.open(dataSpec);
      opened = true;
    }
    return dataSource.read(buffer, offset, length);
  }

  @Override public void close() throws IOException {
    dataSource.close();
  }
}
