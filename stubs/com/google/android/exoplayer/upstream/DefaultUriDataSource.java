/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a local file (no scheme, or file:) directly, anything else over HTTP. */
public class DefaultUriDataSource implements UriDataSource {
  private final DefaultHttpDataSource http;
  private InputStream file;
  private String uri;

  public DefaultUriDataSource(Context context, String userAgent) {
    http = new DefaultHttpDataSource(userAgent, null);
  }

  public DefaultUriDataSource(Context context, TransferListener listener, String userAgent) {
    this(context, userAgent);
  }

  @Override public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri.toString();
    String scheme = dataSpec.uri.getScheme();
    // Only no scheme or file: is read locally; asset: and content: go to HTTP, unlike ExoPlayer.
    if (scheme == null || "file".equals(scheme)) {
      File local = new File(dataSpec.uri.getPath());
      file = new FileInputStream(local);
      return local.length();
    }
    return http.open(dataSpec);
  }

  @Override public int read(byte[] buffer, int offset, int readLength) throws IOException {
    return file != null ? file.read(buffer, offset, readLength) : http.read(buffer, offset, readLength);
  }

  @Override public void close() throws IOException {
    if (file != null) {
      file.close();
      file = null;
    } else {
      http.close();
    }
    uri = null;
  }

  @Override public String getUri() {
    return uri;
  }
}
