/*
 * Stands in for ExoPlayer's media-session extension
 * (com.google.android.exoplayer:extension-mediasession), which no registry serves at the app's
 * ExoPlayer 2.14.2. Only the members the app's files call (in the form they call them): it
 * connects a Player to a MediaSessionCompat, publishing the player's state, position, speed and
 * supported actions as the session's PlaybackStateCompat, and handing the session's transport
 * controls (play, pause, seek, fast forward, rewind, stop, skip) to the player through the
 * playback controller, the queue navigator and the playback preparer.
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {

    /** Prepares the player's media when the session asks to play it while nothing is prepared. */
    public interface PlaybackPreparer {
        /** The PlaybackStateCompat ACTION_PREPARE* flags it supports. */
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);
    }

    /** Carries out the session's play, pause, fast forward and rewind requests on the player. */
    public interface PlaybackController {
        /** The PlaybackStateCompat ACTION_* flags it supports for the given player. */
        long getSupportedPlaybackActions(@Nullable Player player);

        void onPlay(Player player);

        void onPause(Player player);

        void onFastForward(Player player);

        void onRewind(Player player);
    }

    /** Carries out the session's skip requests and names the active queue item. */
    public interface QueueNavigator {
        /** The PlaybackStateCompat ACTION_SKIP_* flags it supports for the given player. */
        long getSupportedQueueNavigatorActions(@Nullable Player player);

        void onTimelineChanged(Player player);

        void onCurrentWindowIndexChanged(Player player);

        long getActiveQueueItemId(@Nullable Player player);

        void onSkipToPrevious(Player player);

        void onSkipToQueueItem(Player player, long id);

        void onSkipToNext(Player player);
    }

    public final MediaSessionCompat mediaSession;

    private final PlaybackController playbackController;
    private final PlayerListener playerListener = new PlayerListener();
    @Nullable private Player player;
    @Nullable private PlaybackPreparer playbackPreparer;
    @Nullable private QueueNavigator queueNavigator;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this(mediaSession, null);
    }

    public MediaSessionConnector(MediaSessionCompat mediaSession,
                                 @Nullable PlaybackController playbackController) {
        this.mediaSession = mediaSession;
        this.playbackController = playbackController != null
                ? playbackController : new DefaultPlaybackController();
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(new SessionCallback(), new android.os.Handler(Looper.getMainLooper()));
        publishPlaybackState();
    }

    /** Connects the player (null disconnects it) and publishes its state to the session. */
    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        // Takes a player on any looper; the library requires the player's application looper to
        // match the one the connector was made on.
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
        publishPlaybackState();
    }

    public void setPlayer(@Nullable Player player, @Nullable PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        setPlayer(player);
    }

    public void setPlaybackPreparer(@Nullable PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        publishPlaybackState();
    }

    public void setQueueNavigator(@Nullable QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
        publishPlaybackState();
    }

    private void publishPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        Player p = player;
        if (p == null) {
            builder.setActions(0).setState(PlaybackStateCompat.STATE_NONE, 0, 0);
            mediaSession.setPlaybackState(builder.build());
            return;
        }
        long actions = playbackController.getSupportedPlaybackActions(p);
        if (queueNavigator != null) {
            actions |= queueNavigator.getSupportedQueueNavigatorActions(p);
            builder.setActiveQueueItemId(queueNavigator.getActiveQueueItemId(p));
        }
        if (playbackPreparer != null) {
            actions |= playbackPreparer.getSupportedPrepareActions();
        }
        // Never publishes STATE_ERROR, unlike the library, which reports an error state while the
        // player holds a playback error.
        float speed = p.isPlaying() ? p.getPlaybackParameters().speed : 0f;
        builder.setActions(actions)
                .setBufferedPosition(p.getBufferedPosition())
                .setState(sessionState(p), p.getCurrentPosition(), speed);
        mediaSession.setPlaybackState(builder.build());
    }

    private static int sessionState(Player p) {
        switch (p.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return p.getPlayWhenReady()
                        ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return p.getPlayWhenReady()
                        ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            case Player.STATE_IDLE:
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    private final class PlayerListener implements Player.Listener {
        private int windowIndex = -1;

        @Override
        public void onEvents(Player p, Player.Events events) {
            if (queueNavigator != null) {
                if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                    queueNavigator.onTimelineChanged(p);
                }
                if (p.getCurrentWindowIndex() != windowIndex) {
                    windowIndex = p.getCurrentWindowIndex();
                    queueNavigator.onCurrentWindowIndexChanged(p);
                }
            }
            publishPlaybackState();
        }
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            Player p = player;
            if (p == null) {
                return;
            }
            if (p.getPlaybackState() == Player.STATE_IDLE && playbackPreparer != null) {
                playbackPreparer.onPrepare(true);
            } else if (p.getPlaybackState() == Player.STATE_ENDED) {
                p.seekTo(p.getCurrentWindowIndex(), 0);
            }
            playbackController.onPlay(p);
        }

        @Override
        public void onPrepare() {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepare(false);
            }
        }

        @Override
        public void onPause() {
            if (player != null) {
                playbackController.onPause(player);
            }
        }

        @Override
        public void onSeekTo(long position) {
            if (player != null) {
                player.seekTo(player.getCurrentWindowIndex(), position);
            }
        }

        @Override
        public void onFastForward() {
            if (player != null) {
                playbackController.onFastForward(player);
            }
        }

        @Override
        public void onRewind() {
            if (player != null) {
                playbackController.onRewind(player);
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                player.stop();
            }
        }

        @Override
        public void onSkipToNext() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToNext(player);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, id);
            }
        }
    }
}
