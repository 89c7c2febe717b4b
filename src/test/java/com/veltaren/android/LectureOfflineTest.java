package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.AUDIO_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.lecture.VideoLectureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A video lecture saved for offline downloads from the server, plays from the device once the
 * server is gone, and its download can be deleted; a saved audio lecture plays from the device too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LectureOfflineTest extends LectureTestBase {

    @Test
    public void savedVideoPlaysWithoutTheServerAndCanBeDeleted() {
        LectureModel lectureModel = ModelInjectHelper.getInstance().getLectureModel();
        LectureCompositeId id = new LectureCompositeId(COURSE_ID, VIDEO_LECTURE_ID);
        // Wi-Fi comes first, because downloads wait for it by default.
        onWifi();
        // Disk figures are registered for the root path, so the download is not refused for lack
        // of space.
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        ActivityController<LectureActivity> first = open(VIDEO_LECTURE_ID);
        waitUntil("the video plays", () -> playing(4000));
        // On a lecture not yet saved, this option starts the download.
        chooseOption(shown(first.get(), VideoLectureFragment.class), R.id.save_for_offline);
        waitUntil("the download completes", () ->
                lectureModel.getLecture(id).getAsset().getDownloadStateSafe() == DownloadState.DOWNLOADED);
        // Each lecture is left and destroyed before the next opens, so only one lecture activity
        // is live at a time.
        first.get().onBackPressed();
        first.pause().stop().destroy();

        LectureCompositeId audioId = new LectureCompositeId(COURSE_ID, AUDIO_LECTURE_ID);
        ActivityController<LectureActivity> audio = open(AUDIO_LECTURE_ID);
        waitUntil("the audio plays", () -> playing(261));
        // Audio lectures are shown in VideoLectureFragment too.
        chooseOption(shown(audio.get(), VideoLectureFragment.class), R.id.save_for_offline);
        waitUntil("the audio download completes", () ->
                lectureModel.getLecture(audioId).getAsset().getDownloadStateSafe() == DownloadState.DOWNLOADED);
        audio.get().onBackPressed();
        audio.pause().stop().destroy();

        // From here on every request to the server fails, so whatever plays must come from the
        // device.
        server.stop();
        // the player knows the audio's length only by reading a file, and the server is gone
        ActivityController<LectureActivity> offlineAudio = open(AUDIO_LECTURE_ID);
        waitUntil("the saved audio plays with the server gone", () -> playing(261));
        offlineAudio.get().onBackPressed();
        offlineAudio.pause().stop().destroy();

        ActivityController<LectureActivity> offline = open(VIDEO_LECTURE_ID);
        waitUntil("the saved video plays with the server gone", () -> playing(4000));

        // On a lecture already saved, the same option asks whether to delete the download.
        chooseOption(shown(offline.get(), VideoLectureFragment.class), R.id.save_for_offline);
        waitUntil("the delete question is asked", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // NONE means the lecture is back to having no download.
        waitUntil("the download is deleted", () ->
                lectureModel.getLecture(id).getAsset().getDownloadStateSafe() == DownloadState.NONE);
    }

    /** The device joins a Wi-Fi network, which downloads wait for by default. */
    private static void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) UdemyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network becomes a connected Wi-Fi one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Callbacks registered earlier are told about the network too, since setting the active
        // network alone does not notify them.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
    }
}
