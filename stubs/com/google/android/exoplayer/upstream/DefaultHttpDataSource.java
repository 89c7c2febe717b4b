/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSource implements UriDataSource {
  private final String userAgent;
  private HttpURLConnection connection;
  private InputStream in;

  /**
   * The content-type predicate is ignored, where ExoPlayer rejects responses it refuses.
   */
  public DefaultHttpDataSource(String userAgent, Object contentTypePredicate) {
    this.userAgent = userAgent;
  }

  @Override public long open(DataSpec dataSpec) throws IOException {
    connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
    if (userAgent != null) {
      connection.setRequestProperty("User-Agent", userAgent);
    }
    in = connection.getInputStream();
    return connection.getContentLengthLong();
  }

  @Override public int read(byte[] buffer, int offset, int readLength) throws IOException {
    return in.read(buffer, offset, readLength);
  }

  @Override public void close() throws IOException {
    if (in != null) {
      in.close();
    }
    if (connection != null) {
      connection.disconnect();
    }
    in = null;
    connection = null;
  }

  @Override public String getUri() {
    return connection == null ? null : connection.getURL().toString();
  }
}
