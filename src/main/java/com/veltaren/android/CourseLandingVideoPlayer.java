package com.veltaren.android;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CourseEnrollCompleteEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SendPromoWatchedJob;
import com.veltaren.android.player.VideoControllerView;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays a course's promo video on the landing page through a MediaPlayer, and reports to the
 * landing page when it is prepared and when it starts. The first start is sent to the server as a
 * watched promo.
 */
public class CourseLandingVideoPlayer implements VideoControllerView.MediaPlayerControl {

    public interface CourseLandingPageVideoCallbacks {
        void changeUIOnPrepare();

        void changeUIOnStart();
    }

    @Inject UdemyApplication application;
    @Inject JobExecuter jobExecuter;
    @Inject CourseAnalytics courseAnalytics;
    @Inject DiscoverAnalytics discoverAnalytics;

    private final long courseId;
    private MediaPlayer player;
    private CourseLandingPageVideoCallbacks callbacks;
    private boolean prepared;
    private boolean inErrorState;
    private boolean promoWatchedSent;
    private int bufferPercentage;

    public CourseLandingVideoPlayer(long courseId) {
        this.courseId = courseId;
        // Injection comes before registering, because the event handlers read application.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // Only release unregisters; a player that is never released stays on the bus and keeps
        // receiving events.
        EventBus.getDefault().register(this);
    }

    public void setCourseLandingPageVideoCallbacks(CourseLandingPageVideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
        // setPlayer must come before any other call, since all of them use player without a null
        // check.
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    public void setPlayerUrl(Uri url, SurfaceHolder holder, BaseCourseLandingActivity activity) throws IOException {
        player.setDataSource(activity, url);
        player.setDisplay(holder);
    }

    public void setOnErrorListener() {
        player.setOnErrorListener((mp, what, extra) -> {
            inErrorState = true;
            L.e(new IllegalStateException("promo video error " + what + "/" + extra));
            // Returning true marks the error as handled, so MediaPlayer doesn't also call a
            // completion listener.
            return true;
        });
    }

    public void setOnPreparedListener() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (callbacks != null) {
                callbacks.changeUIOnPrepare();
            }
        });
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public boolean isPromoAssetPrepared() {
        return prepared;
    }

    /**
     * Size, duration and position read 0 until prepared, so the player is never asked for them
     * before its values are valid.
     */
    public int getVideoWidth() {
        return prepared ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return prepared ? player.getVideoHeight() : 0;
    }

    public void reset() {
        // reset returns the player to idle; a new data source and prepareAsync are needed before
        // it plays again.
        prepared = false;
        inErrorState = false;
        player.reset();
    }

    public void release() {
        // A released player can't be used; clearing prepared makes the getters and isPlaying
        // return defaults instead of calling it.
        prepared = false;
        player.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void start() {
        player.start();
        // Only the first start of this object sends a watched promo; reset doesn't clear the flag.
        if (!promoWatchedSent) {
            promoWatchedSent = true;
            jobExecuter.addJob(new SendPromoWatchedJob(courseId));
        }
        if (callbacks != null) {
            callbacks.changeUIOnStart();
        }
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pos) {
        player.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        // prepared is checked first, so an unprepared or released player is never asked.
        return prepared && player.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isInErrorState() {
        return inErrorState;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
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

    /**
     * A lost connection stops the promo; it plays again once the page is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        if (!application.haveNetworkConnection() && isPlaying()) {
            pause();
        }
    }

    /**
     * The page closes after an enrolment, so the promo stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseEnrollCompleteEvent event) {
        // Only an enrolment in this page's course pauses the promo.
        if (event.getCourseId() == courseId && isPlaying()) {
            pause();
        }
    }
}
