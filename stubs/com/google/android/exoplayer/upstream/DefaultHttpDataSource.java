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

  public DefaultHttpDataSource(String userAgent, Object contentTypePredicate) {
    this.userAgent = userAgent;
  }

  @Override public InputStream open(String uri) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
    if (userAgent != null) {
      connection.setRequestProperty("User-Agent", userAgent);
    }
    return connection.getInputStream();
  }
}
