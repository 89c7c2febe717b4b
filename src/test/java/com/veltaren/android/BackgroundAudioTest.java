package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.player.exoplayer.UdemyExoplayerService;
import com.veltaren.android.receivers.BackgroundAudioReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * A playing video goes on in the audio service when the app goes to the background, under the
 * media notification; the headphones' unplugging pauses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BackgroundAudioTest extends LectureTestBase {

    @Test
    public void videoKeepsPlayingInTheBackgroundUnderTheNotificationsControls() {
        ActivityController<LectureActivity> lecture = open(VIDEO_LECTURE_ID);
        // Both the video position and the player must show playback before the lecture goes to the
        // background.
        waitUntil("the video plays", () -> playing(4000) && PlayerHelper.getInstance().isPlaying());
        // Stopping the lecture starts the audio service with an intent that is only recorded here,
        // not run.
        lecture.pause().stop();
        Intent started = shadowOf(UdemyApplication.getInstance()).getNextStartedService();
        assertEquals(UdemyExoplayerService.class.getName(), started.getComponent().getClassName());
        // The service is built from that same intent and given its first command by hand, start id
        // 1.
        ServiceController<UdemyExoplayerService> service = Robolectric.buildService(UdemyExoplayerService.class, started)
                .create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) UdemyApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(MediaNotificationHelper.MEDIA_NOTIFICATION_ID));
        assertTrue(PlayerHelper.getInstance().isPlaying());

        // The receiver does not pause the player itself; it starts the service again, and that
        // intent has to be delivered as command 2 before the pause shows.
        new BackgroundAudioReceiver().onReceive(UdemyApplication.getInstance(), new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        service.withIntent(shadowOf(UdemyApplication.getInstance()).getNextStartedService()).startCommand(0, 2);
        assertFalse("unplugged headphones pause the player", PlayerHelper.getInstance().isPlaying());
        // Destroying the service ends the test's playback.
        service.destroy();
    }
}
