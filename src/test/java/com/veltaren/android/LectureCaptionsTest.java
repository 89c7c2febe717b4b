/*
 * Checks closed captions on the video lecture. The student picks the first caption from the
 * lecture's captions menu, its file is saved, and the subtitle layout shows the cue only while the
 * player position is inside the cue's time span. The player is paused and moved to fixed
 * positions, so what is shown depends only on the position, not on playback speed. The helpers
 * open, playing, shown, chooseOption and settle are inherited from LectureTestBase.
 */
package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static org.junit.Assert.assertEquals;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer.util.PlayerControl;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.lecture.VideoLectureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The caption the student picks is fetched from the server and shows at its time in the video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LectureCaptionsTest extends LectureTestBase {

    @Test
    public void chosenCaptionShowsAtItsTime() {
        ActivityController<LectureActivity> lecture = open(VIDEO_LECTURE_ID);
        // Waits for playback, so the player exists before its control is used.
        waitUntil("the video plays", () -> playing(4000));
        PlayerControl control = PlayerHelper.getInstance().getPlayer().getPlayerControl();
        control.pause();
        // Moves to 3 s, after the only cue, which runs from 0 to 2 s, so nothing should show once
        // the captions load.
        control.seekTo(3000);
        VideoLectureFragment video = shown(lecture.get(), VideoLectureFragment.class);
        chooseOption(video, R.id.closed_captions);
        AlertDialog captions = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the first caption offered, the same one that getCaptionsList().get(0) names
        // below.
        captions.getListView().performItemClick(null, 0, 0);
        ViewGroup subtitles = (ViewGroup) video.getView().findViewById(R.id.subtitleLayout);
        Asset asset = video.getLecture().getAsset();
        waitUntil("the caption file is saved", () ->
                com.veltaren.android.service.DownloadManager.getInstance().getCaptionFile(asset, asset.getCaptionsList().get(0)).exists());
        // Gives the player time to check its position against the saved file, so an empty layout
        // is taken as an answer only after the captions could have shown.
        settle(1000);
        assertEquals("no caption runs at 3 s", 0, subtitles.getChildCount());

        control.seekTo(1000);
        // Expects exactly one child, carrying the cue text that the seeded caption file holds.
        waitUntil("the caption of 0-2 s shows at 1 s", () -> subtitles.getVisibility() == View.VISIBLE
                && subtitles.getChildCount() == 1
                && "c1-welcome-en.vtt".equals(((TextView) subtitles.getChildAt(0)).getText().toString()));
    }

    @Test
    public void captionIsTakenDownAfterItsTime() {
        ActivityController<LectureActivity> lecture = open(VIDEO_LECTURE_ID);
        waitUntil("the video plays", () -> playing(4000));
        PlayerControl control = PlayerHelper.getInstance().getPlayer().getPlayerControl();
        control.pause();
        control.seekTo(1000);
        VideoLectureFragment video = shown(lecture.get(), VideoLectureFragment.class);
        chooseOption(video, R.id.closed_captions);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ViewGroup subtitles = (ViewGroup) video.getView().findViewById(R.id.subtitleLayout);
        waitUntil("the caption of 0-2 s shows at 1 s", () -> subtitles.getChildCount() == 1);

        // Reverses the first test: the cue is shown first at 1 s, then moving past its end must
        // remove it.
        control.seekTo(3000);
        waitUntil("no caption shows at 3 s, after the last cue", () -> subtitles.getChildCount() == 0);
    }
}
