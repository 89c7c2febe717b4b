/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

/** A data source that reads from a URI. */
public interface UriDataSource extends DataSource {
  /** The URI opened, or null when closed. */
  String getUri();
}
