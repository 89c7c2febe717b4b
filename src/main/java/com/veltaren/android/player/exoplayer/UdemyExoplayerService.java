package com.veltaren.android.player.exoplayer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.CheckBackgroundServiceStatusEvent;
import com.veltaren.android.event.ExoPlayerStateChangedEvent;
import com.veltaren.android.event.ExoplayerPauseChangeEvent;
import com.veltaren.android.event.ExoplayerServiceEvent;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.UpdateLastSeenJob;
import com.veltaren.android.util.SecurePreferences;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps a lecture's audio playing while the app is in the background: the shared player of
 * {@link PlayerHelper} goes on without a surface, and a notification controls it. When the
 * lecture screen comes back, the path and position go back to it and the service stops.
 */
public class UdemyExoplayerService extends Service {

    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_PAUSE = "action_pause";
    public static final String ACTION_STOP = "action_stop";

    @Inject PlayerHelper playerHelper;
    @Inject EventBus eventBus;
    @Inject MediaNotificationHelper mediaNotificationHelper;
    @Inject UdemyApplication application;
    @Inject JobExecuter jobExecuter;
    @Inject SecurePreferences securePreferences;

    /**
     * Static because start() hands the event over before the service exists; onStartCommand takes
     * it and clears it.
     */
    private static ExoplayerServiceEvent pendingEvent;

    private String path;
    private Lecture lecture;

    /**
     * Starts the service for the lecture of the event; the service takes the event over when it
     * starts.
     */
    public static void start(Context context, ExoplayerServiceEvent event) {
        pendingEvent = event;
        context.startService(new Intent(context, UdemyExoplayerService.class));
    }

    /** The extra of {@link #createIntent}: the lecture to play in the background. */
    public static final String EXTRA_LECTURE_COMPOSITE_ID = "lectureCompositeId";

    /** The extra of the background callback (player/VideoBackgroundCallback): the lecture's unique id. */
    public static final String EXTRA_LECTURE_UNIQUE_ID = "lecture_unique_id";

    /**
     * Volatile so a read from any thread sees the latest value. isRunning ignores its context
     * argument.
     */
    private static volatile boolean running;

    /**
     * The intent that starts the service for a lecture the player manager plays (the newer
     * player, helper/ExoplayerManager): the service shows the lecture's media notification.
     */
    public static Intent createIntent(Context context, com.veltaren.android.dao.model.LectureCompositeId lectureCompositeId) {
        return new Intent(context, UdemyExoplayerService.class)
                .putExtra(EXTRA_LECTURE_COMPOSITE_ID, (android.os.Parcelable) lectureCompositeId);
    }

    /** Whether the service is running (created and not yet destroyed). */
    public static boolean isRunning(Context context) {
        return running;
    }

    public static void pauseBackgroundPlayer(Context context) {
        context.startService(new Intent(ACTION_PAUSE, null, context, UdemyExoplayerService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        eventBus.register(this);
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Play, pause and stop actions come first. A pending handover is taken only when none of
        // them is set, and the lecture extras are read only when no handover is pending.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_PLAY.equals(action)) {
            setPlaying(true);
        } else if (ACTION_PAUSE.equals(action)) {
            setPlaying(false);
        } else if (ACTION_STOP.equals(action)) {
            setPlaying(false);
            // Pausing before stopSelf leaves the shared player paused once the notification is
            // gone.
            stopSelf();
        } else if (pendingEvent != null) {
            takeOver(pendingEvent);
            pendingEvent = null;
        } else if (intent != null && (intent.hasExtra(EXTRA_LECTURE_COMPOSITE_ID)
                || intent.hasExtra(EXTRA_LECTURE_UNIQUE_ID))) {
            com.veltaren.android.dao.LectureModel lectureModel =
                    com.veltaren.android.dao.ModelInjectHelper.getInstance().getLectureModel();
            com.veltaren.android.dao.model.LectureCompositeId compositeId =
                    intent.getParcelableExtra(EXTRA_LECTURE_COMPOSITE_ID);
            com.veltaren.android.data.model.lecture.LectureUniqueId uniqueId =
                    intent.getParcelableExtra(EXTRA_LECTURE_UNIQUE_ID);
            // The composite id wins when both extras are present. If no lecture is found, the
            // service ends without a notification.
            if (compositeId != null) {
                lecture = lectureModel.getLecture(compositeId);
            } else {
                lecture = uniqueId == null ? null : lectureModel.loadByUniqueId(uniqueId);
            }
            if (lecture == null) {
                stopSelf();
            } else {
                showNotification();
            }
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void takeOver(ExoplayerServiceEvent event) {
        // Without a lecture or a shared player there is nothing to keep playing, so the service
        // ends.
        if (event.getLecture() == null || playerHelper.getPlayer() == null) {
            stopSelf();
            return;
        }
        path = event.getPath();
        lecture = event.getLecture();
        // The player goes on with no surface, so only audio plays.
        playerHelper.getPlayer().setBackgrounded(true);
        showNotification();
    }

    private void setPlaying(boolean playing) {
        if (playerHelper.getPlayer() == null) {
            return;
        }
        // A pause from the notification is recorded as the user's own pause.
        playerHelper.setUserPaused(!playing);
        playerHelper.getPlayer().setPlayWhenReady(playing);
        showNotification();
    }

    private void showNotification() {
        if (lecture != null) {
            mediaNotificationHelper.showMediaNotification(this, lecture, playerHelper.isPlaying());
        }
    }

    /**
     * In seconds, the unit of lecture positions.
     */
    private int currentPosition() {
        // Milliseconds are truncated to whole seconds, for example 61999 ms gives 61; with no
        // player the result is 0.
        return playerHelper.getPlayer() != null ? (int) (playerHelper.getPlayer().getCurrentPosition() / 1000) : 0;
    }

    @Subscribe
    public void onEvent(ExoplayerServiceEvent event) {
        // A newer lecture handed to the background replaces the one playing.
        if (!event.isSourceBackground() && event.getLecture() != null && lecture != null
                && !event.getLecture().getId().equals(lecture.getId())) {
            takeOver(event);
        }
    }

    /**
     * The lecture screen is back: it gets the path and position, and the service ends.
     */
    @Subscribe
    public void onEvent(CheckBackgroundServiceStatusEvent event) {
        if (lecture != null) {
            playerHelper.setEndedBackgroundPlaying(true);
            // The position goes back in whole seconds, the unit of lecture positions.
            eventBus.post(new ExoplayerServiceEvent(path, currentPosition(), lecture, true, false));
        }
        // The service ends even when it holds no lecture.
        stopSelf();
    }

    @Subscribe
    public void onEvent(ExoPlayerStateChangedEvent event) {
        // On completion the lecture is marked and its last-seen updated, and the notification is
        // redrawn with the new play state.
        if (lecture != null && "completed".equals(event.getExoplayerState())) {
            playerHelper.markCompletionAndUpdateLastSeen(lecture);
            showNotification();
        }
    }

    @Subscribe
    public void onEvent(ExoplayerPauseChangeEvent event) {
        showNotification();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so isRunning reads false during teardown.
        running = false;
        eventBus.unregister(this);
        mediaNotificationHelper.removeNotificationById(MediaNotificationHelper.MEDIA_NOTIFICATION_ID);
        if (lecture != null) {
            // The last position, in seconds, is queued as the lecture's last seen and saved by the
            // job after the service is gone.
            jobExecuter.addJob(new UpdateLastSeenJob(lecture, currentPosition()));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
