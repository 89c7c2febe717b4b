/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.smoothstreaming;

import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the Duration and TimeScale attributes of SmoothStreamingMedia. */
public class SmoothStreamingManifestParser implements ManifestFetcher.Parser<SmoothStreamingManifest> {
  private static final Pattern DURATION = Pattern.compile("\\bDuration=\"(\\d+)\"");
  private static final Pattern TIMESCALE = Pattern.compile("\\bTimeScale=\"(\\d+)\"");

  @Override public SmoothStreamingManifest parse(String connectionUrl, InputStream inputStream) throws IOException {
    String xml = new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next();
    if (!xml.contains("SmoothStreamingMedia")) {
      throw new IOException("Not a SmoothStreaming manifest: " + connectionUrl);
    }
    // Only the first Duration and TimeScale are kept; ExoPlayer also parses the stream elements.
    Matcher d = DURATION.matcher(xml);
    Matcher t = TIMESCALE.matcher(xml);
    long timescale = t.find() ? Long.parseLong(t.group(1)) : 10000000L;
    return new SmoothStreamingManifest(d.find() ? Long.parseLong(d.group(1)) * 1000000L / timescale : -1);
  }
}
