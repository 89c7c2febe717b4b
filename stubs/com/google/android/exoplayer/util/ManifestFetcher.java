/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.upstream.DataSourceInputStream;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.UriDataSource;

import java.io.IOException;
import java.io.InputStream;

/** Loads a manifest once on a background thread and answers on the given looper. */
public class ManifestFetcher<T> {
  public interface Parser<T> {
    T parse(String connectionUrl, InputStream inputStream) throws IOException;
  }

  public interface ManifestCallback<T> {
    void onSingleManifest(T manifest);
    void onSingleManifestError(IOException e);
  }

  private final String manifestUri;
  private final UriDataSource dataSource;
  private final Parser<T> parser;

  public ManifestFetcher(String manifestUri, UriDataSource dataSource, Parser<T> parser) {
    this.manifestUri = manifestUri;
    this.dataSource = dataSource;
    this.parser = parser;
  }

  /**
   * One load per call; its result or IOException is posted to the callback looper.
   */
  public void singleLoad(Looper callbackLooper, final ManifestCallback<T> callback) {
    final Handler handler = new Handler(callbackLooper);
    new Thread(new Runnable() {
      @Override public void run() {
        try (InputStream in = new DataSourceInputStream(dataSource, new DataSpec(Uri.parse(manifestUri)))) {
          final T manifest = parser.parse(manifestUri, in);
          handler.post(new Runnable() {
            @Override public void run() { callback.onSingleManifest(manifest); }
          });
        } catch (final IOException e) {
          handler.post(new Runnable() {
            @Override public void run() { callback.onSingleManifestError(e); }
          });
        }
      }
    }, "ManifestFetcher").start();
  }
}
