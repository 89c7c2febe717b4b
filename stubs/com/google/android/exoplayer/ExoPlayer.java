/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public interface ExoPlayer {
  int STATE_IDLE = 1;
  int STATE_PREPARING = 2;
  int STATE_BUFFERING = 3;
  int STATE_READY = 4;
  int STATE_ENDED = 5;
  long UNKNOWN_TIME = -1;

  interface Listener {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    void onPlayWhenReadyCommitted();
    void onPlayerError(ExoPlaybackException error);
  }

  interface ExoPlayerComponent {
    void handleMessage(int messageType, Object message) throws ExoPlaybackException;
  }

  void addListener(Listener listener);
  void removeListener(Listener listener);
  int getPlaybackState();
  void prepare(TrackRenderer... renderers);
  void setPlayWhenReady(boolean playWhenReady);
  boolean getPlayWhenReady();
  void seekTo(long positionMs);
  void stop();
  void release();
  void sendMessage(ExoPlayerComponent target, int messageType, Object message);
  void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message);
  long getDuration();
  long getCurrentPosition();
  long getBufferedPosition();
  int getBufferedPercentage();

  final class Factory {
    private Factory() {}

    /**
     * Renderer count and buffer sizes are ignored here; prepare takes any number of renderers.
     */
    public static ExoPlayer newInstance(int rendererCount, int minBufferMs, int minRebufferMs) {
      return new Clocked();
    }

    public static ExoPlayer newInstance(int rendererCount) {
      return new Clocked();
    }
  }

  /**
   * Plays by the clock: the position runs with elapsed real time while ready and playing, and
   * the player ends at the renderers' duration when one is known.
   */
  final class Clocked implements ExoPlayer {
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private TrackRenderer[] renderers = new TrackRenderer[0];
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long basePositionMs;
    private long baseRealtimeMs;
    private final Runnable endCheck = new Runnable() {
      @Override public void run() {
        checkEnded();
      }
    };

    @Override public void addListener(Listener listener) { listeners.add(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }
    @Override public int getPlaybackState() { return state; }

    @Override public void prepare(TrackRenderer... renderers) {
      this.renderers = renderers != null ? renderers : new TrackRenderer[0];
      setState(STATE_PREPARING);
      // Goes straight to READY on the next loop turn, never through BUFFERING, unlike the library,
      // which buffers before it is ready.
      handler.post(new Runnable() {
        @Override public void run() {
          if (state == STATE_PREPARING) {
            rebase();
            setState(STATE_READY);
            scheduleEndCheck();
          }
        }
      });
    }

    @Override public void setPlayWhenReady(boolean playWhenReady) {
      if (this.playWhenReady == playWhenReady) {
        return;
      }
      basePositionMs = getCurrentPosition();
      baseRealtimeMs = SystemClock.elapsedRealtime();
      this.playWhenReady = playWhenReady;
      notifyState();
      for (Listener l : listeners) {
        l.onPlayWhenReadyCommitted();
      }
      scheduleEndCheck();
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public void seekTo(long positionMs) {
      long duration = getDuration();
      basePositionMs = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
      baseRealtimeMs = SystemClock.elapsedRealtime();
      if (state == STATE_ENDED) {
        setState(STATE_READY);
      }
      scheduleEndCheck();
    }

    @Override public void stop() {
      basePositionMs = getCurrentPosition();
      handler.removeCallbacks(endCheck);
      setState(STATE_IDLE);
    }

    @Override public void release() {
      stop();
      listeners.clear();
    }

    /**
     * Runs at once on the calling thread; the library delivers the message on its playback thread.
     */
    @Override public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
      try {
        if (target != null) target.handleMessage(messageType, message);
      } catch (ExoPlaybackException e) {
        for (Listener l : listeners) l.onPlayerError(e);
      }
    }

    @Override public void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message) {
      sendMessage(target, messageType, message);
    }

    @Override public long getDuration() {
      long durationUs = -1;
      for (TrackRenderer r : renderers) {
        if (r != null) durationUs = Math.max(durationUs, r.getDurationUs());
      }
      return durationUs < 0 ? UNKNOWN_TIME : durationUs / 1000;
    }

    @Override public long getCurrentPosition() {
      long position = basePositionMs;
      if (state == STATE_READY && playWhenReady) {
        position += SystemClock.elapsedRealtime() - baseRealtimeMs;
      }
      long duration = getDuration();
      return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override public long getBufferedPosition() {
      long duration = getDuration();
      return duration > 0 ? duration : getCurrentPosition();
    }

    /**
     * 100 whenever the duration is known, as nothing is ever loaded.
     */
    @Override public int getBufferedPercentage() {
      return getDuration() > 0 ? 100 : 0;
    }

    private void rebase() {
      basePositionMs = getCurrentPosition();
      baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void scheduleEndCheck() {
      handler.removeCallbacks(endCheck);
      long duration = getDuration();
      if (state == STATE_READY && playWhenReady && duration > 0) {
        handler.postDelayed(endCheck, Math.max(0, duration - getCurrentPosition()));
      }
    }

    private void checkEnded() {
      long duration = getDuration();
      if (state == STATE_READY && duration > 0 && getCurrentPosition() >= duration) {
        basePositionMs = duration;
        setState(STATE_ENDED);
      } else {
        scheduleEndCheck();
      }
    }

    private void setState(int newState) {
      state = newState;
      notifyState();
    }

    private void notifyState() {
      for (Listener l : listeners) {
        l.onPlayerStateChanged(playWhenReady, state);
      }
    }
  }
}
