package com.veltaren.android.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.service.BackgroundMediaService;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.OfflineStatus;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * MediaPlayer subclass that adds error gating, resume-from-position, autoplay preferences and
 * controller wiring for lectures, previews and promo assets.
 */
public class UdemyMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, VideoControllerView.MediaPlayerControl {

    @Inject UdemyApplication application;
    @Inject DownloadManager downloadManager;

    public Asset asset;
    public Lecture lecture;
    public Context context;
    public boolean mediaPlayerError = false;
    protected VideoControllerView controller;
    protected boolean isActive = false;
    protected boolean isPrepared;
    protected Callbacks callbacksListener;
    protected int videoDuration = 0;
    protected boolean isBackgroundPlayer = false;
    protected ViewGroup anchorView;
    private boolean autoPlay = true;
    Source source;

    /**
     * Used directly only through the injection adapter or the other constructors; it fills
     * application and downloadManager from the object graph.
     */
    UdemyMediaPlayer() {
        UdemyApplication.getObjectGraph().inject(this);
    }

    public UdemyMediaPlayer(Asset asset) {
        this();
        this.asset = asset;
        this.source = Source.promo_asset;
    }

    public UdemyMediaPlayer(Lecture lecture, Context context) {
        this();
        this.lecture = lecture;

        if (lecture.getCourse() == null) {
            this.source = Source.preview_lecture;
        } else {
            // A lecture is treated as a preview unless its course is marked as the user's own; a
            // null flag counts as not owned.
            this.source = Boolean.TRUE.equals(lecture.getCourse().getIsMyCourse()) ? Source.lecture : Source.preview_lecture;
        }
        this.asset = lecture.getAsset();
        this.context = context;
    }

    /**
     * Each call replaces the previous controller, so a reused player never keeps a stale anchor.
     */
    public void initializePlayer(OfflineStatus offlineStatus)  {
        isActive = true;

        if(controller != null) {
            controller.setAnchorView(null);
            controller.destroy();
            controller = null;
        }

        controller = new VideoControllerView(context);

        if(lecture != null) {
            controller.setLecture(lecture);
        }

        // Exceptions are logged and swallowed, so a failed setup leaves the player silent and
        // unprepared with no callback.
        try {
            setOnSeekCompleteListener(this);
            setOnCompletionListener(this);
            setAudioStreamType(AudioManager.STREAM_MUSIC);
            setScreenOnWhilePlaying(true);

            // Offline playback sets its source and preparation elsewhere; here only the remote
            // path sets the error and prepared listeners.
            if (OfflineStatus.OFFLINE_READY.equals(offlineStatus)) {
                // the offline file is opened off the main thread
                ThreadHelper.executeOnBackgroundThread(new OfflineSourceLoader(this));
            } else {
                setOnErrorListener(createErrorListener());

                String remoteMediaUrl = getRemoteMediaUrl();
                if (StringUtils.isNotBlank(remoteMediaUrl)) {
                    setDataSource(context, Uri.parse(remoteMediaUrl));
                    setOnPreparedListener(this);
                    prepareAsync();
                } else if(callbacksListener != null) {
                    callbacksListener.onError(this, ErrorType.remote_media_cant_found);
                }

            }
        } catch (Throwable t) {
            L.e(t);
        }
    }

    private OnErrorListener createErrorListener() {
        return new MediaPlayerErrorListener(this);
    }


    public static OnErrorListener getErrorListener(UdemyMediaPlayer player) {
        return player.createErrorListener();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion is reported only after real playback: a zero duration or a zero position, as
        // after an error, is ignored.
        if(!mediaPlayerError && videoDuration != 0 && mediaPlayer.getCurrentPosition() != 0) {
            if(callbacksListener != null) {
                callbacksListener.onPostCompletion(this);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Promo assets skip controller setup and only fall through to the shared resume and
        // autoplay steps below.
        if(!Source.promo_asset.equals(source)) {

            if(isActive && mediaPlayer != null && !isMediaPlayerError()) {
                controller.setMediaPlayer(this);
                controller.setAnchorView(anchorView);
                videoDuration = super.getDuration();
                boolean continueFromPos = false;

                // Because && binds tighter than ||, this is (continue preference and own course
                // and autostart) or (background player with autoplay).
                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("lecture_playback_continue_from", true) &&
                        lecture.getCourse() != null &&
                        Boolean.TRUE.equals(lecture.getCourse().getIsMyCourse()) &&
                        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("lecture_playback_auto_start", true)
                        || (isBackgroundPlayer && autoPlay)) {

                    if (lecture.safeGetStartPosition() > 0) {
                        // Start position is in seconds; the seek backs up 3 s, e.g. 120 s becomes
                        // 117000 ms.
                        int startPosition = lecture.safeGetStartPosition() * 1000;
                        if (startPosition > 3000) {
                            seekTo(startPosition - 3000);
                        } else {
                            seekTo(startPosition);
                        }
                        // Within 5 s of the end, e.g. duration 300000 and start 297000, the player
                        // starts and then pauses so the frame shows, and the controller stays
                        // visible.
                        if (videoDuration - startPosition < 5000) {
                            start();
                            pause();
                            controller.show(Integer.MAX_VALUE); // sticky controller
                            continueFromPos = true;
                        }
                    }
                } else {
                    controller.show(); // default controller

                }

                if (!continueFromPos) {
                    // Video autostarts only when it has non-zero dimensions; audio autostarts
                    // without that check.
                    if (autoPlay &&
                            PreferenceManager.getDefaultSharedPreferences(context).getBoolean("lecture_playback_auto_start", true) &&
                            (asset.getType().equalsIgnoreCase("Audio") ||
                            (asset.getType().contains("Video") && getVideoHeight() > 0 && getVideoWidth() > 0)) ) {

                        start();
                        controller.hide();
                    } else {
                        controller.show(Integer.MAX_VALUE); // sticky controller
                    }
                }

                if(callbacksListener != null) {
                    callbacksListener.onPostPrepare(this);
                }
            }
        }

        isPrepared = true;

        // This runs for every source, promo included, and skips the resume when lecture is null,
        // as the asset constructor leaves it.
        boolean resumePaused = false;
        if (lecture != null
                && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("lecture_playback_continue_from", true)
                && lecture.getCourse() != null
                && Boolean.TRUE.equals(lecture.getCourse().getIsMyCourse())) {
            resumePaused = seekToResumePosition();
        }

        if (autoPlay && !isActive && !resumePaused) {
            if (lecture != null && PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean("lecture_playback_auto_start", true))
                start();
        }
        if (isBackgroundPlayer && autoPlay) {
            BackgroundMediaService.showBackgroundPlayerNotification(context);
        }
    }

    /**
     * Switches the player into background mode and loads a new lecture in place; any failure is
     * logged and playback simply does not start.
     */
    public void setLecture(Lecture lecture, boolean autoPlay) {
        this.isBackgroundPlayer = true;
        try {
            if (isPlaying()) {
                    stop();
            }

            // reset() also clears the error listener and destroys the controller.
            reset();
            this.videoDuration = 0;
            this.lecture = lecture;
            this.asset = lecture.getAsset();
            this.autoPlay = autoPlay;
            loadSource(lecture);
            prepareAsync();

        } catch (Exception e) {
            L.e(e);
        }
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    /**
     * Uses the same seconds-to-milliseconds and 3 s back-off rule as onPrepared; true if it paused.
     */
    private boolean seekToResumePosition() {
        long duration = getDuration();
        if (lecture.safeGetStartPosition() > 0) {
            int startPosition = lecture.safeGetStartPosition() * 1000;
            if (startPosition > 3000) {
                seekTo(startPosition - 3000);
            } else {
                seekTo(startPosition);
            }
            if (duration - startPosition < 5000) {
                start();
                pause();
                return true;
            }
        }
        return false;
    }

    private void loadSource(Lecture lecture) {
        try {
            if (lecture != null && lecture.getAsset() != null) {
                if (OfflineStatus.OFFLINE_READY.equals(downloadManager.getOfflineStatus(lecture.getAsset()))) {
                    if(DownloadManager.isUsingInternalStorage()) {
                        // Internal storage files are opened through a file descriptor, other
                        // storage through a URI; both take the first "video" path.
                        setDataSource(new FileInputStream((String) ((List) lecture.getAsset().getOfflinePath().get("video")).get(0)).getFD());
                    } else {
                        setDataSource(context, Uri.parse((String) ((List) lecture.getAsset().getOfflinePath().get("video")).get(0)));
                    }
                } else {
                    String url = getRemoteMediaUrl();
                    setDataSource(context, Uri.parse(url));
                }
            }
        } catch (Throwable t) {
            L.e(t);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        if (controller != null)
            controller.enableRewFwdListeners(true);
        if (callbacksListener != null) {
            callbacksListener.onPostSeekComplete(this);
        }
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    public void toggleFullScreen() {  }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isMediaPlayerError() {
        return mediaPlayerError;
    }

    public VideoControllerView getController() {
        return controller;
    }

    public void setController(VideoControllerView controller) {
        this.controller = controller;
    }

    public Callbacks getCallbacksListener() {
        return callbacksListener;
    }

    public void setCallbacksListener(Callbacks callbacksListener) {
        this.callbacksListener = callbacksListener;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    @Override
    public boolean isInErrorState() {
        return mediaPlayerError;
    }

    @Override
    public int getBufferPercentage() { return  0; }

    @Override
    public int getDuration() {
        int result = 0;

        try {
            if (!mediaPlayerError) {
                if(videoDuration == 0) {
                    videoDuration = super.getDuration();
                }
                result = videoDuration;
            }

        } catch (Throwable t) {
            L.e(t);
        }
        return result;
    }

    @Override
    public void start() {
        try {
            if (!mediaPlayerError) {
                super.start();
            }
        } catch (Throwable t) {
            L.e(t);
        }
    }

    @Override
    public void pause() {
        try {
            if (!mediaPlayerError && isPrepared() && isPlaying()) {
                super.pause();
            }
        } catch (Throwable t) {
            L.e(t);
        }
    }

    @Override
    public void seekTo(int msec) {
        try {
            // Seeks outside [0, duration) are dropped silently, and so are seeks made before
            // preparation.
            if (!mediaPlayerError && isPrepared() && msec < getDuration() && msec >= 0) {
                super.seekTo(msec);
            }
        } catch (Throwable t) {
            L.e(t);
        }
    }

    @Override
    public void reset() {
        try {
            setOnErrorListener(null);
            isActive = false;
            if (controller != null) {
                controller.destroy();
            }
            super.reset();
        } catch (Throwable t) {
            L.e(t);
        }
    }

    /**
     * The error flag only ever moves to true; passing false never clears it.
     */
    public void setErrorState(boolean isErrorState) {
        // once set, the error state stays
        mediaPlayerError = isErrorState || mediaPlayerError;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setCaptions(ViewGroup captionsHolderLayout, File subtitlePathFile, boolean captionsEnabled) {
        try {
            if (captionsHolderLayout != null && subtitlePathFile != null && lecture.hasSubtitles()) {

                if (captionsEnabled) {
                    captionsHolderLayout.setVisibility(View.GONE);

                    FileInputStream fis = new FileInputStream(subtitlePathFile);
                    if (fis != null) {
                        addTimedTextSource(fis.getFD(), MediaPlayer.MEDIA_MIMETYPE_TEXT_SUBRIP);

                        setOnTimedTextListener(new CaptionsTimedTextListener(this, captionsEnabled, captionsHolderLayout));
                        // The selected index counts the tracks that come before the first
                        // timed-text track, e.g. [video, audio, text] selects 2.
                        int subtitleCount = -1;
                        int modifiedIndex = -1;
                        for (MediaPlayer.TrackInfo trackData : getTrackInfo()) {
                            if (MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT == trackData.getTrackType()) {
                                modifiedIndex = subtitleCount + 1;
                                selectTrack(modifiedIndex);
                                return;
                            }
                            subtitleCount++;
                        }
                    }
                } else {
                    captionsHolderLayout.setVisibility(View.GONE);

                }

            } else {
                // If captionsHolderLayout is null this throws, and the catch below logs it.
                captionsHolderLayout.setVisibility(View.GONE);

            }
        } catch (Throwable t) {
            L.e(t);
        }
    }

    /**
     * Audio assets use the first audio URL; for video, phones prefer the first 480p URL and
     * tablets use the first default video URL. Returns null if nothing matches.
     */
    public String getRemoteMediaUrl() {
        String mediaUrl = null;
        if (asset != null && asset.getDownloadUrl() != null) {
            if (asset.getType().equalsIgnoreCase("audio")) {
                if (asset.getDownloadUrl().getAudio() != null) {
                    mediaUrl = asset.getDownloadUrl().getAudio().get(0);
                }
            } else {
                if (!application.isTablet() && asset.getDownloadUrl().getVideo480p() != null){
                    mediaUrl = asset.getDownloadUrl().getVideo480p().getUrl();

                } else if (asset.getDownloadUrl().getVideo() != null) {
                    mediaUrl = asset.getDownloadUrl().getVideo();
                }
            }
        }
        return mediaUrl;
    }

    public enum ErrorType {
        remote_media_cant_found,
    }

    public interface Callbacks {
        public void onPostPrepare(UdemyMediaPlayer player);
        public void onPostSeekComplete(UdemyMediaPlayer player);
        public void onPostCompletion(UdemyMediaPlayer player);
        public void onError(UdemyMediaPlayer player, ErrorType errorType);
    }

    public enum Source {
        lecture,
        preview_lecture,
        promo_asset
    }

}
