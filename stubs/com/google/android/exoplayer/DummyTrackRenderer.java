/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer;

/** A renderer for a slot that has no track. */
public final class DummyTrackRenderer extends TrackRenderer {
}
