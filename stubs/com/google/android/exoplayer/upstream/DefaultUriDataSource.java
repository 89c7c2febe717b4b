/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opens file and http(s) URIs. */
public class DefaultUriDataSource implements UriDataSource {
  private final DefaultHttpDataSource http;

  public DefaultUriDataSource(Context context, String userAgent) {
    http = new DefaultHttpDataSource(userAgent, null);
  }

  public DefaultUriDataSource(Context context, TransferListener listener, String userAgent) {
    this(context, userAgent);
  }

  @Override public InputStream open(String uri) throws IOException {
    Uri parsed = Uri.parse(uri);
    if (parsed.getScheme() == null || "file".equals(parsed.getScheme())) {
      return new FileInputStream(parsed.getPath());
    }
    return http.open(uri);
  }
}
