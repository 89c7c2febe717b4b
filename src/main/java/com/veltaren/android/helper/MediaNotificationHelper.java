package com.veltaren.android.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.player.exoplayer.UdemyExoplayerService;

import javax.inject.Inject;

/**
 * Shows and removes the notification of a lecture playing in the background, with play or pause
 * and stop buttons that go to {@link UdemyExoplayerService}.
 */
public class MediaNotificationHelper {

    /**
     * One fixed id, so each show replaces the same notification, and removing this id takes it
     * away.
     */
    public static final int MEDIA_NOTIFICATION_ID = 4;
    private static final String CHANNEL_ID = "media_playback";
    private static MediaNotificationHelper instance;

    @Inject UdemyApplication application;

    public MediaNotificationHelper() {
        // Every new instance, including one the injector makes, becomes the one getInstance
        // returns.
        instance = this;
    }

    public static synchronized MediaNotificationHelper getInstance() {
        if (instance == null) {
            instance = new MediaNotificationHelper();
        }
        return instance;
    }

    public Notification buildMediaNotification(Context context, Lecture lecture, boolean playing) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, and posting there needs one; it is created only when
        // missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.playback_control), NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = LectureActivity.setLectureId(new Intent(context, LectureActivity.class), lecture.getId());
        // CLEAR_TOP brings back an existing lecture screen, dropping what sits above it, instead
        // of stacking a new one.
        open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Ongoing only while playing: a paused notification can be swiped away, which sends
        // ACTION_STOP through the delete intent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(lecture.getObjectIndex() == null ? context.getString(R.string.lecture)
                        : context.getString(R.string.lecture_num, lecture.getObjectIndex()))
                .setContentText(lecture.getTitle())
                .setTicker(context.getString(R.string.playback_control))
                .setWhen(0)
                .setOngoing(playing)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, flags()))
                .setDeleteIntent(serviceIntent(context, UdemyExoplayerService.ACTION_STOP));
        // The first action toggles, so it is pause while playing and play while paused.
        if (playing) {
            builder.addAction(android.R.drawable.ic_media_pause, context.getString(R.string.pause),
                    serviceIntent(context, UdemyExoplayerService.ACTION_PAUSE));
        } else {
            builder.addAction(android.R.drawable.ic_media_play, context.getString(R.string.play),
                    serviceIntent(context, UdemyExoplayerService.ACTION_PLAY));
        }
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, context.getString(R.string.stop),
                serviceIntent(context, UdemyExoplayerService.ACTION_STOP));
        return builder.build();
    }

    public void showMediaNotification(Context context, Lecture lecture, boolean playing) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(MEDIA_NOTIFICATION_ID, buildMediaNotification(context, lecture, playing));
    }

    public void removeNotificationById(int id) {
        // Falls back to the application singleton when the injected field is null.
        Context context = application != null ? application : UdemyApplication.getInstance();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    private static PendingIntent serviceIntent(Context context, String action) {
        Intent intent = new Intent(context, UdemyExoplayerService.class).setAction(action);
        // Each action's hash is its request code, so play, pause and stop keep separate
        // PendingIntents.
        return PendingIntent.getService(context, action.hashCode(), intent, flags());
    }

    private static int flags() {
        // UPDATE_CURRENT refreshes the extras of an existing PendingIntent, such as the lecture
        // id, since the open intent always uses code 0. IMMUTABLE is required when targeting
        // Android 12 or later.
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }
}
