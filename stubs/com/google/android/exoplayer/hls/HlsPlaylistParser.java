/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** Reads #EXTINF durations and #EXT-X-STREAM-INF variants. */
public final class HlsPlaylistParser implements ManifestFetcher.Parser<HlsPlaylist> {
  @Override public HlsPlaylist parse(String connectionUrl, InputStream inputStream) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
    List<String> variants = new ArrayList<>();
    double seconds = 0;
    boolean media = false;
    boolean nextIsVariant = false;
    String line;
    boolean first = true;
    while ((line = reader.readLine()) != null) {
      line = line.trim();
      if (first && !line.startsWith("#EXTM3U")) {
        throw new IOException("Not an HLS playlist: " + connectionUrl);
      }
      first = false;
      if (line.startsWith("#EXTINF:")) {
        media = true;
        String value = line.substring(8);
        int comma = value.indexOf(',');
        seconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
      } else if (line.startsWith("#EXT-X-STREAM-INF")) {
        nextIsVariant = true;
      } else if (nextIsVariant && !line.isEmpty() && !line.startsWith("#")) {
        variants.add(line);
        nextIsVariant = false;
      }
    }
    // ExoPlayer keeps each segment; here only the #EXTINF sum remains, e.g. 10.0 + 9.5 gives
    // 19500000 µs.
    return new HlsPlaylist(connectionUrl, variants, media ? (long) (seconds * 1000000) : -1);
  }
}
