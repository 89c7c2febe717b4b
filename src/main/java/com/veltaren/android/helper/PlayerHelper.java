package com.veltaren.android.helper;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.Util;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.ExoPlayerStateChangedEvent;
import com.veltaren.android.event.ExoplayerPauseChangeEvent;
import com.veltaren.android.event.LecturePlaybackSpeedUpdated;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.job.UpdateLastSeenJob;
import com.veltaren.android.lecture.VideoDecrypter;
import com.veltaren.android.player.exoplayer.UdemyBaseExoplayer;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;
import com.veltaren.android.player.exoplayer.renderers.AudioAndVideoHlsRendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.AudioAndVideoMp4RendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.AudioOnlyHlsRendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.AudioOnlyMp4RendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.SpeedVariables;
import com.veltaren.android.service.EncryptionHelper;
import com.veltaren.android.service.OfflineStatus;
import com.veltaren.android.util.AppData;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;
import com.zenlavex.subtitle.utils.Caption;
import com.zenlavex.subtitle.utils.FormatSRT;
import com.zenlavex.subtitle.utils.TimedTextObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide player state: subtitles, stream type, speed, audio focus and the one
 * UdemyExoplayer. The instance is reached through getInstance() as well as through the injector.
 */
@Singleton
public class PlayerHelper implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Milliseconds, not seconds: a position within 1000 ms of the duration counts as the end.
     */
    public static final int SECONDS_ADDED_TO_END = 1000;
    private static PlayerHelper instance = null;
    @Inject
    EventBus eventBus;
    @Inject
    UdemyApplication application;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    SecurePreferences securePreferences;
    private Caption currentCaption = null;

    private Collection<Caption> captions;
    private boolean subtitlesEnabled = false;

    private Handler handler;
    private Runnable subtitleRunnable;

    private VideoDecrypter decrypter;
    private boolean endedBackgroundPlaying;
    private int startTime; //the last time the video was played at
    private String bookmarkFileUrl;
    private int playbackPosition;
    private int playbackState;
    private UdemyBaseExoplayer.RendererBuilder rendererBuilder;


    private SpeedVariables sessionSpeed = SpeedVariables.SPEED1x;
    private UdemyExoplayer player;
    private AudioManager audioManager;
    private StreamType streamType = StreamType.MP4;
    private boolean startPlaying = true;
    private boolean userPaused = false; // tracks when user manually pauses the video
    private boolean fullScreen;
    private long position;

    public PlayerHelper() {
        // Fields are filled from the application's object graph inside the constructor, so the
        // application must be set up before the first getInstance().
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // Bound to the main looper so the subtitle runnable can touch views.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Lazy, synchronized creation so concurrent callers share one instance.
     */
    public static synchronized PlayerHelper getInstance() {
        if (instance == null) {
            instance = new PlayerHelper();
        }
        return instance;
    }

    public void clearCaptions() {
        if (captions != null) {
            captions.clear();
        }
    }

    public void displaySubtitle(String[] lines, ViewGroup subtitlesView, Context context) {
        // Old lines are removed even when subtitles are off, so a disabled state leaves the view
        // empty.
        subtitlesView.removeAllViews();
        if (subtitlesEnabled) {
            for (String line : lines) {
                TextView subtitlesText = new TextView(context);
                Spanned text = Html.fromHtml(line);
                Spannable spanText = new SpannableString(text);
                // The black span covers only the text, giving a box behind each line while the
                // view itself stays transparent.
                spanText.setSpan(new BackgroundColorSpan(Color.BLACK), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                subtitlesText.setText(spanText);
                subtitlesText.setBackgroundColor(Color.TRANSPARENT);
                subtitlesText.setTextColor(Color.WHITE);
                subtitlesText.setGravity(Gravity.CENTER);
                subtitlesText.setPadding(4, 2, 4, 2);
                subtitlesText.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                subtitlesText.setTextSize(TypedValue.COMPLEX_UNIT_PX, application.getResources().getDimension(R.dimen.subtitle_font_size));
                subtitlesView.addView(subtitlesText);
            }
            subtitlesView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables subtitles before parsing; the captions arrive later on a background thread, so
     * callers may see null captions for a while.
     */
    private void loadSubtitles(final File subtitlePath, final Context context) {
        displaySubtitleProcessor();
        ThreadHelper.executeOnBackgroundThread(new Runnable() {
            @Override public void run() {
                try {
                    Utils.sanitizeFile(context, subtitlePath);
                    FileInputStream fis = new FileInputStream(subtitlePath);
                    TimedTextObject srt = new FormatSRT().parseFile(subtitlePath.getName(), fis);
                    // An empty or failed parse leaves the previous captions in place; errors are
                    // only logged.
                    if (srt != null && srt.captions != null && srt.captions.size() > 0) {
                        captions = srt.captions.values();
                    }
                } catch (Throwable t) {
                    L.e(t);
                }
            }
        });
    }

    /**
     * Position is in milliseconds; both caption ends are inclusive, and the first match in
     * collection order wins.
     */
    public void displayForPosition(int position, ViewGroup subtitlesView, Context context) {
        // With no captions or subtitles off, the last shown lines stay on screen.
        if (captions == null || captions.size() < 1 || !subtitlesEnabled) {
            return;
        }
        for (Caption caption : captions) {
            if (caption != null && position >= caption.getStartMillis() &&
                    position <= caption.getEndMillis()) {
                currentCaption = caption;
                displaySubtitle(getCaptionLines(), subtitlesView, context);
                return;
            }
        }
        subtitlesView.removeAllViews();
    }

    /**
     * Assumes currentCaption was set by displayForPosition just before.
     */
    @NonNull private String[] getCaptionLines() {
        return currentCaption.getContent().split("\n");
    }

    public void displayExoplayerSubtitles(File subtitleFile, final MediaController.MediaPlayerControl player,
                                          final ViewGroup subtitlesView, final Context context) {
        // loadSubtitles switches subtitles on, so the disabled branch below is not reached right
        // after this call.
        this.loadSubtitles(subtitleFile, context);
        if (!subtitlesEnabled) {
            subtitlesView.setVisibility(View.GONE);
            subtitlesView.removeAllViews();
        } else {
            // Polls every 200 ms and reposts itself; a second call stops the earlier loop before
            // replacing the field.
            if (subtitleRunnable != null) {
                handler.removeCallbacks(subtitleRunnable);
            }
            subtitleRunnable = new Runnable() {
                @Override public void run() {
                    displayForPosition(player.getCurrentPosition(), subtitlesView, context);
                    handler.postDelayed(subtitleRunnable, 200);
                }
            };
            handler.post(subtitleRunnable);
        }
    }

    public void releaseSubtitleProcessor() {
        subtitlesEnabled = false;
        if (subtitleRunnable != null) {
            handler.removeCallbacks(subtitleRunnable);
        }
    }

    public void displaySubtitleProcessor() {
        subtitlesEnabled = true;
        if (subtitleRunnable != null) {
            handler.removeCallbacks(subtitleRunnable);
            handler.post(subtitleRunnable);
        }
    }

    /**
     * The stream type comes from the last getVideoFilePath call, so that call has to run first.
     */
    public UdemyBaseExoplayer.RendererBuilder getAudioAndVideoRendererBuilder(Context context, String uri) {
        String userAgent = Util.getUserAgent(context, "Udemy");
        return StreamType.HLS.equals(streamType)
                ? new AudioAndVideoHlsRendererBuilder(context, userAgent, uri)
                : new AudioAndVideoMp4RendererBuilder(context, userAgent, Uri.parse(uri));
    }

    public UdemyBaseExoplayer.RendererBuilder getAudioOnlyRendererBuilder(Context context, String uri) {
        String userAgent = Util.getUserAgent(context, "Udemy");
        return StreamType.HLS.equals(streamType)
                ? new AudioOnlyHlsRendererBuilder(context, userAgent, uri)
                : new AudioOnlyMp4RendererBuilder(context, userAgent, Uri.parse(uri));
    }

    @Nullable
    public String getVideoFilePath(Asset asset, OfflineStatus offlineStatus, boolean useAutoResForOffLineMode) {
        String quality = AppData.getVideoPlayerQuality();
        String path = asset.getOfflinePathOfInterest();
        if (OfflineStatus.OFFLINE_READY.equals(offlineStatus) &&
                (!useAutoResForOffLineMode || asset.getCurrentQuality() != null && asset.getCurrentQuality().getLabel().contains(quality))) {
            streamType = StreamType.MP4;
        } else {
            Uri videoSource = asset.getHLSStreamingUrl();

            // Set to HLS before the fallback check, so a missing HLS URL or enforced MP4 flips it
            // back.
            this.streamType = StreamType.HLS;
            if (videoSource == null || LeanplumVariables.isMP4VideoEnforced) {
                videoSource = asset.getRemoteMediaUrl(quality);
                streamType = StreamType.MP4;
                if (asset.isSwitchToAuto()) {
                    //Video quality has been changed to auto, so reset to empty at this point
                    AppData.setVideoPlayerQuality("");
                }
            }
            // Null when no remote URL exists for the quality either.
            path = videoSource != null ? videoSource.toString() : null;
        }
        // An absent bookmark URI keeps the earlier URL rather than clearing it.
        Uri bookmarksFilePath = asset.getBookmarksUri(quality);
        if (bookmarksFilePath != null) {
            this.bookmarkFileUrl = bookmarksFilePath.toString();
        }
        return path;
    }

    public String getBookmarkFileUrl() {
        return bookmarkFileUrl;
    }

    /**
     * Synchronized so the stored state and the posted event stay in step. Every event carries the
     * last valid position saved by restatePlayer.
     */
    public synchronized void onStateChanged(int state, UdemyExoplayer player) {
        playbackState = state;
        switch (state) {
            case ExoPlayer.STATE_IDLE:
                eventBus.post(new ExoPlayerStateChangedEvent("idle", position));
                break;
            case ExoPlayer.STATE_BUFFERING:
                eventBus.post(new ExoPlayerStateChangedEvent("buffering", position));
                break;
            case ExoPlayer.STATE_READY:
                // Seeking before posting "ready" makes a finished video restart from 0.
                seekToStartIfEnded(player);
                eventBus.post(new ExoPlayerStateChangedEvent("ready", position));
                break;
            case ExoPlayer.STATE_ENDED:
                eventBus.post(new ExoPlayerStateChangedEvent("completed", position));
                break;
            case ExoPlayer.STATE_PREPARING:
                eventBus.post(new ExoPlayerStateChangedEvent("preparing", position));
                break;
            default:
                eventBus.post(new ExoPlayerStateChangedEvent("unknown", position));
                break;
        }
    }

    /**
     * Returns the updated ended position, which the caller passes back in on the next call.
     * Example: ended at 5000 twice posts "completed" once; a later ready resets it.
     */
    public Long restatePlayer(int playbackState, UdemyExoplayer player, Long lastKnownEndedPosition, Long currentPosition) {
        // States other than ended and ready are always passed on; ended only once per position,
        // and ready clears the last known ended position
        if (ExoPlayer.STATE_ENDED != playbackState && ExoPlayer.STATE_READY != playbackState) {
            onStateChanged(playbackState, player);
        } else if (ExoPlayer.STATE_ENDED == playbackState && currentPosition != null && !currentPosition.equals(lastKnownEndedPosition)) {
            onStateChanged(playbackState, player);
            lastKnownEndedPosition = currentPosition;
        } else if (ExoPlayer.STATE_READY == playbackState) {
            lastKnownEndedPosition = null;
            onStateChanged(playbackState, player);
        }
        if (currentPosition != null) {
            position = currentPosition; //This is used to store the last valid position of video
        }
        return lastKnownEndedPosition;
    }

    private void seekToStartIfEnded(UdemyExoplayer player) {
        if (player != null) {
            long currentPosition = player.getCurrentPosition();
            long duration = player.getDuration();
            // Example: duration 60000 and position 59500 gives 60500 > 60000, so it seeks to 0. A
            // duration of 0 or below is skipped.
            if (currentPosition + PlayerHelper.SECONDS_ADDED_TO_END > duration && duration > 0) {
                player.seekTo(0);
            }
        }
    }

    public void markCompletionAndUpdateLastSeen(Lecture lecture) {
        if (lecture != null) {
            jobExecuter.addJob(new LectureMarkCompleteJob(lecture, true));
            // Marks the lecture complete and sets its last-seen position to 0.
            jobExecuter.addJob(new UpdateLastSeenJob(lecture, 0));
        }
    }

    public SpeedVariables getSessionSpeedSetting() {
        return sessionSpeed;
    }

    /**
     * Only the audio-only MP4 and the audio-video HLS builders get the speed applied live; other
     * builders just keep the setting and still post the event.
     */
    public void setSessionSpeedSetting(SpeedVariables speed) {
        this.sessionSpeed = speed;
        if (rendererBuilder == null) {
            return;
        }
        // The audio-only builder is stored in rendererBuilder by createAudioPlayer.
        if (rendererBuilder instanceof AudioOnlyMp4RendererBuilder) {
            AudioOnlyMp4RendererBuilder udemyRendererBuilder = (AudioOnlyMp4RendererBuilder) rendererBuilder;
            if (udemyRendererBuilder.getAudioRenderer() != null) {
                udemyRendererBuilder.getAudioRenderer().setSpeed(speed.getSpeed());
            }
        } else if (rendererBuilder instanceof AudioAndVideoHlsRendererBuilder) {
            AudioAndVideoHlsRendererBuilder udemyRendererBuilder = (AudioAndVideoHlsRendererBuilder) rendererBuilder;
            if (udemyRendererBuilder.getCurrentAsyncBuilder() != null
                    && udemyRendererBuilder.getCurrentAsyncBuilder().getAudioRenderer() != null) {
                udemyRendererBuilder.getCurrentAsyncBuilder().getAudioRenderer().setSpeed(speed.getSpeed());
            }
        }
        eventBus.post(new LecturePlaybackSpeedUpdated(speed.getSpeed()));
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public boolean isEndedBackgroundPlaying() {
        return endedBackgroundPlaying;
    }

    public void setEndedBackgroundPlaying(boolean endedBackgroundPlaying) {
        this.endedBackgroundPlaying = endedBackgroundPlaying;
    }

    public void destroyDecoder() {
        if (decrypter != null) {
            decrypter.stopServer();
            decrypter = null;
        }
    }

    public boolean toggleFullScreen() {
        fullScreen = !fullScreen;
        return fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setUserPaused(boolean userPaused) {
        this.userPaused = userPaused;
    }

    public void resumeIfNotManuallyPaused() {
        if (!userPaused) {
            startPlaying = true;
        }
    }

    public void setPlaybackPosition(int playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public int getPlaybackPosition() {
        return this.playbackPosition;
    }

    public void clearState() {
        startPlaying = true;
    }

    public boolean isVideoFinished() {
        // playbackPosition is compared in seconds against the duration in milliseconds divided by
        // 1000.
        return null != player && playbackPosition > player.getDuration() / 1000;
    }

    public UdemyExoplayer getPlayer() {
        return player;
    }

    public void createAudioPlayer(Context context, String playUri) {
        rendererBuilder = getAudioOnlyRendererBuilder(context, prepareDecrypter(playUri));
        createPlayer(rendererBuilder);
    }

    public void createAudioVideoPlayer(Context context, String playUri) {
        rendererBuilder = getAudioAndVideoRendererBuilder(context, prepareDecrypter(playUri));
        createPlayer(rendererBuilder);
    }

    /**
     * Does nothing while a player exists; the given builder is ignored until cleanUpPlayer clears
     * it.
     */
    public void createPlayer(UdemyBaseExoplayer.RendererBuilder builder) {
        if (player == null) {
            player = new UdemyExoplayer(builder);
        }
    }

    public void setPlayerToNull() {
        player = null;
    }

    public void cleanUpPlayer() {
        if (player != null) {
            // Saves the position before release so playback can resume there.
            startTime = player.getPlayerControl().getCurrentPosition();
            player.release();
            setPlayerToNull();
            abandonFocus();
        }
    }

    public void createAudioFocusListener(Context context) {
        // Focus is requested only once until abandonFocus clears the manager.
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                L.e(new Exception("could not get audio focus for PlayerHelper"));
            }
        }
    }

    public void abandonFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
            audioManager = null;
        }
    }

    public boolean isStartPlaying() {
        return startPlaying;
    }

    public void setStartPlaying(boolean playVideo, Context context) {
        startPlaying = playVideo;
        if (playVideo) {
            createAudioFocusListener(context);
        } else {
            abandonFocus();
        }
    }

    public void setStartPlaying(boolean playVideo) {
        startPlaying = playVideo;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus changes without a live player are ignored.
        if (player == null || player.getPlayerControl() == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (!player.getPlayerControl().isPlaying() && startPlaying) {
                    player.setPlayWhenReady(true);
                    eventBus.post(new ExoplayerPauseChangeEvent(false));
                } else {
                    player.setPlayWhenReady(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // audio is permanently gone so stop
                pausePlayerIfPlaying();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // audio is temporarily gone so pause
                pausePlayerIfPlaying();
                break;
            // Ducking is treated as a pause rather than a volume drop.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                pausePlayerIfPlaying();
                break;
        }
    }

    public void pausePlayerIfPlaying() {
        if (isPlaying()) {
            player.setPlayWhenReady(false);
            eventBus.post(new ExoplayerPauseChangeEvent(true));
        }
    }

    public boolean isPlaying() {
        return null != player && null != player.getPlayerControl() && player.getPlayerControl().isPlaying();
    }

    /**
     * Only encrypted local paths are rewritten through a decrypter; everything else is returned
     * unchanged.
     */
    public String prepareDecrypter(String playUri) {
        if (EncryptionHelper.isEncryptionEnabled && Utils.isLocalPath(playUri)) {
            if (EncryptionHelper.isEncrypted(playUri)) {
                if (decrypter != null) {
                    // Stops the running server but reuses the same decrypter object, since it is
                    // not nulled here.
                    decrypter.stopServer();
                }
                if (decrypter == null)
                    decrypter = new VideoDecrypter(AppData.getEncryptionKey());
                playUri = decrypter.updatePath(playUri);
            }
        }
        return playUri;
    }

    public enum StreamType {
        HLS, MP4
    }
}
