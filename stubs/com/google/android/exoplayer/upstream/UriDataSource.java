/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;

/** A source that opens a URI for reading. */
public interface UriDataSource extends DataSource {
  InputStream open(String uri) throws IOException;
}
