package com.veltaren.android;

import static com.veltaren.android.CourseTakingTestSupport.ARTICLE_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.idle;
import static com.veltaren.android.CourseTakingTestSupport.openDashboard;
import static com.veltaren.android.CourseTakingTestSupport.openLecture;
import static com.veltaren.android.CourseTakingTestSupport.startServerSignedIn;
import static com.veltaren.android.CourseTakingTestSupport.stopServer;
import static com.veltaren.android.CourseTakingTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ModelInjectHelper;
import com.google.android.exoplayer.util.PlayerControl;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.lecture.ArticleLectureFragment;
import com.veltaren.android.lecture.AssetNotSupportedLectureFragment;
import com.veltaren.android.lecture.BaseLectureFragment;
import com.veltaren.android.lecture.FileLectureFragment;
import com.veltaren.android.lecture.PdfLecture21Fragment;
import com.veltaren.android.lecture.QuizFragment;
import com.veltaren.android.lecture.VideoMashupLectureFragment;
import com.veltaren.android.lecture.YoutubeLectureFragment;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;
import com.veltaren.android.player.exoplayer.UdemyExoplayerService;
import com.veltaren.android.receivers.BackgroundAudioReceiver;
import com.veltaren.android.subview.LectureListFragment;
import com.veltaren.android.lecture.VideoLectureFragment;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each lecture type opens in its own fragment with the server's content, and a video's position
 * is kept when the lecture is left and used when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LectureScreensTest {

    private static final long AUDIO_LECTURE_ID = 102;
    private static final long EBOOK_LECTURE_ID = 104;
    private static final long FILE_LECTURE_ID = 105;
    private static final long QUIZ_LECTURE_ID = 106;
    private static final long MASHUP_LECTURE_ID = 107;
    private static final long YOUTUBE_LECTURE_ID = 108;
    private static final long UPCOMING_LECTURE_ID = 109;

    private StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signInAndLoadTheCurriculum() throws Exception {
        server = startServerSignedIn();
        ActivityController<CourseDashboardActivity> dashboard = opened(openDashboard());
        waitUntil("the dashboard has loaded the curriculum", () -> dashboard.get().mCourse != null
                && !dashboard.get().mCourse.getCurriculum().isEmpty());
    }

    @After
    public void stop() {
        for (ActivityController<?> activity : opened) {
            if (!activity.get().isDestroyed()) {
                activity.pause().stop().destroy();
            }
        }
        stopServer(server);
    }

    private <A extends android.app.Activity> ActivityController<A> opened(ActivityController<A> activity) {
        opened.add(activity);
        return activity;
    }

    private ActivityController<LectureActivity> open(long lectureId) {
        return opened(openLecture(lectureId));
    }

    /** The lecture page the pager shows (its primary item), not a neighbour it keeps ready. */
    private static <T extends Fragment> T shown(LectureActivity activity, Class<T> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getUserVisibleHint() && page.getView() != null) {
                return type.cast(page);
            }
        }
        return null;
    }

    private static String title(BaseLectureFragment page) {
        return page == null ? null
                : ((TextView) page.getView().findViewById(R.id.lectureViewLectureTitleView)).getText().toString();
    }

    private static boolean playing(long duration) {
        UdemyExoplayer player = PlayerHelper.getInstance().getPlayer();
        return player != null && player.getPlayerControl() != null && player.getDuration() == duration;
    }

    @Test
    public void videoAndAudioLecturesPlayInThePlayerWithTheirTitles() {
        ActivityController<LectureActivity> video = open(VIDEO_LECTURE_ID);
        waitUntil("the video lecture shows its title and plays the server's file", () ->
                "Welcome".equals(title(shown(video.get(), VideoLectureFragment.class))) && playing(4000));
        video.get().onBackPressed();
        video.pause().stop().destroy();

        ActivityController<LectureActivity> audio = open(AUDIO_LECTURE_ID);
        waitUntil("the audio lecture shows its title in the player", () ->
                "Listen along".equals(title(shown(audio.get(), VideoLectureFragment.class)))
                        && PlayerHelper.getInstance().getPlayer() != null);
    }

    @Test
    public void mashupLecturePlaysItsVideoWithTheServersSlides() {
        ActivityController<LectureActivity> lecture = open(MASHUP_LECTURE_ID);
        waitUntil("the mashup plays its video", () -> "Slides and talk".equals(
                title(shown(lecture.get(), VideoMashupLectureFragment.class))) && playing(4000));
        assertEquals(Arrays.asList(server.url() + "/assets/files/c1-slide-1.png", server.url() + "/assets/files/c1-slide-2.png"),
                shown(lecture.get(), VideoMashupLectureFragment.class).getLecture().getOnlineMashupPresentations());
    }

    @Test
    public void articleLectureShowsTheServersBody() {
        ActivityController<LectureActivity> lecture = open(ARTICLE_LECTURE_ID);
        waitUntil("the article's body is loaded", () -> {
            ArticleLectureFragment article = shown(lecture.get(), ArticleLectureFragment.class);
            if (article == null || article.getView() == null) {
                return false;
            }
            WebView webView = (WebView) article.getView().findViewById(R.id.assetArticleWebView);
            ShadowWebView.LoadDataWithBaseURL loaded = webView == null ? null : shadowOf(webView).getLastLoadDataWithBaseURL();
            return loaded != null && loaded.data.contains("The main ideas of this section");
        });
    }

    @Test
    public void videoPositionIsKeptWhenLeftAndResumedWhenOpenedAgain() {
        ActivityController<LectureActivity> first = open(VIDEO_LECTURE_ID);
        waitUntil("the video player is ready", () -> PlayerHelper.getInstance().getPlayer() != null
                && PlayerHelper.getInstance().getPlayer().getPlayerControl() != null);
        PlayerHelper.getInstance().getPlayer().seekTo(3000);
        first.get().onBackPressed();
        first.pause().stop().destroy();

        LectureModel lectureModel = ModelInjectHelper.getInstance().getLectureModel();
        waitUntil("the position is stored", () -> {
            Lecture stored = lectureModel.getLecture(new LectureCompositeId(COURSE_ID, VIDEO_LECTURE_ID));
            return stored != null && stored.safeGetStartPosition() == 3;
        });

        open(VIDEO_LECTURE_ID);
        waitUntil("the reopened video starts at the kept position", () -> PlayerHelper.getInstance().getPlayer() != null
                && PlayerHelper.getInstance().getPlayer().getCurrentPosition() >= 3000);
        assertEquals(3, lectureModel.getLecture(new LectureCompositeId(COURSE_ID, VIDEO_LECTURE_ID)).safeGetStartPosition());
    }

    @Test
    public void ebookLectureShowsTheServersDocument() {
        ActivityController<LectureActivity> lecture = open(EBOOK_LECTURE_ID);
        waitUntil("the document's first page is shown", () -> {
            PdfLecture21Fragment pdf = shown(lecture.get(), PdfLecture21Fragment.class);
            return pdf != null && ((ImageView) pdf.getView().findViewById(R.id.image)).getDrawable() != null;
        });
    }

    @Test
    public void fileLectureDownloadsTheServersFile() {
        ActivityController<LectureActivity> lecture = open(FILE_LECTURE_ID);
        waitUntil("the file lecture offers its download", () -> {
            FileLectureFragment file = shown(lecture.get(), FileLectureFragment.class);
            return file != null && file.getLecture() != null && file.getView().findViewById(R.id.assetFileButton).isEnabled()
                    && ((TextView) file.getView().findViewById(R.id.assetFileButton)).getText().length() > 0;
        });
        shown(lecture.get(), FileLectureFragment.class).getView().findViewById(R.id.assetFileButton).performClick();
        idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) lecture.get().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(server.url() + "/assets/files/c1-exercises.zip",
                shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void quizLectureLoadsTheQuizPageFromTheServersSite() {
        ActivityController<LectureActivity> lecture = open(QUIZ_LECTURE_ID);
        waitUntil("the quiz page is loaded", () -> {
            QuizFragment quiz = shown(lecture.get(), QuizFragment.class);
            WebView webView = quiz == null ? null : (WebView) quiz.getView().findViewById(R.id.assetArticleWebView);
            return webView != null && (server.url() + "/java-from-scratch/quiz/106/?display_type=mobile_app")
                    .equals(shadowOf(webView).getLastLoadedUrl());
        });
    }

    @Test
    public void youtubeLectureOpensTheTalkInAnOutsideApp() {
        ActivityController<LectureActivity> lecture = open(YOUTUBE_LECTURE_ID);
        waitUntil("the outside talk is offered", () -> shown(lecture.get(), YoutubeLectureFragment.class) != null
                && shown(lecture.get(), YoutubeLectureFragment.class).getLecture() != null);
        shown(lecture.get(), YoutubeLectureFragment.class).getView().findViewById(R.id.open_external).performClick();
        Intent started = shadowOf(UdemyApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.youtube.com/watch?v=talk108", started.getDataString());
    }

    @Test
    public void lectureOfAnUnknownTypeSaysItIsNotSupported() {
        ActivityController<LectureActivity> lecture = open(UPCOMING_LECTURE_ID);
        waitUntil("the not-supported page shows", () -> {
            AssetNotSupportedLectureFragment page = shown(lecture.get(), AssetNotSupportedLectureFragment.class);
            return page != null && "Coming soon".equals(title(page)) && lecture.get().getString(R.string.not_supported_lecture)
                    .equals(((TextView) page.getView().findViewById(R.id.assetNotSupportedTextView)).getText().toString());
        });
    }

    @Test
    public void chosenCaptionShowsAtItsTime() {
        ActivityController<LectureActivity> lecture = open(VIDEO_LECTURE_ID);
        waitUntil("the video plays", () -> playing(4000));
        PlayerControl control = PlayerHelper.getInstance().getPlayer().getPlayerControl();
        control.pause();
        control.seekTo(3000);
        VideoLectureFragment video = shown(lecture.get(), VideoLectureFragment.class);
        video.closedCaptionClicked();
        AlertDialog captions = (AlertDialog) ShadowDialog.getLatestDialog();
        captions.getListView().performItemClick(null, 0, 0);
        ViewGroup subtitles = (ViewGroup) video.getView().findViewById(R.id.subtitleLayout);
        Asset asset = video.getLecture().getAsset();
        waitUntil("the caption file is saved", () ->
                com.veltaren.android.service.DownloadManager.getInstance().getCaptionFile(asset, asset.getCaptionsList().get(0)).exists());
        settle(1000);
        assertEquals("no caption runs at 3 s", 0, subtitles.getChildCount());

        control.seekTo(1000);
        waitUntil("the caption of 0-2 s shows at 1 s", () -> subtitles.getVisibility() == View.VISIBLE
                && subtitles.getChildCount() == 1
                && "c1-welcome-en.vtt".equals(((TextView) subtitles.getChildAt(0)).getText().toString()));
    }

    @Test
    public void markingALectureCompleteUpdatesTheCurriculum() {
        ActivityController<LectureActivity> lecture = open(ARTICLE_LECTURE_ID);
        waitUntil("the article is shown", () -> shown(lecture.get(), ArticleLectureFragment.class) != null
                && shown(lecture.get(), ArticleLectureFragment.class).getLecture() != null);
        shown(lecture.get(), ArticleLectureFragment.class).markAsCompleteClicked(false);
        CourseDashboardActivity dashboard = (CourseDashboardActivity) opened.get(0).get();
        waitUntil("the curriculum shows the lecture completed", () -> {
            View row = row(dashboard, "Reading notes");
            return row != null && row.findViewById(R.id.lectureProgressCircleCompleted).getVisibility() == View.VISIBLE;
        });
    }

    /** Runs the main thread for a while, as waitUntil does. */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil("time passes", () -> System.currentTimeMillis() >= end);
    }

    /** The curriculum row of the dashboard that shows the title. */
    private static View row(CourseDashboardActivity dashboard, String title) {
        View list = CourseTakingTestSupport.fragment(dashboard, LectureListFragment.class).getView();
        CourseTakingTestSupport.layout(list.getRootView());
        return find(list, title);
    }

    private static View find(View view, String title) {
        if (view.getId() == R.id.lectureListRow) {
            TextView titleView = (TextView) view.findViewById(R.id.lectureListLectureTitleView);
            return title.equals(titleView.getText().toString()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void savedVideoPlaysWithoutTheServerAndCanBeDeleted() {
        LectureModel lectureModel = ModelInjectHelper.getInstance().getLectureModel();
        LectureCompositeId id = new LectureCompositeId(COURSE_ID, VIDEO_LECTURE_ID);
        ActivityController<LectureActivity> first = open(VIDEO_LECTURE_ID);
        waitUntil("the video plays", () -> playing(4000));
        shown(first.get(), VideoLectureFragment.class).saveForOfflineClicked();
        waitUntil("the download completes", () ->
                lectureModel.getLecture(id).getAsset().getDownloadStateSafe() == DownloadState.DOWNLOADED);
        first.get().onBackPressed();
        first.pause().stop().destroy();

        server.stop();
        ActivityController<LectureActivity> offline = open(VIDEO_LECTURE_ID);
        waitUntil("the saved video plays with the server gone", () -> playing(4000));

        shown(offline.get(), VideoLectureFragment.class).saveForOfflineClicked();
        waitUntil("the delete question is asked", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the download is deleted", () ->
                lectureModel.getLecture(id).getAsset().getDownloadStateSafe() == DownloadState.NONE);
    }

    @Test
    public void videoKeepsPlayingInTheBackgroundUnderTheNotificationsControls() {
        ActivityController<LectureActivity> lecture = open(VIDEO_LECTURE_ID);
        waitUntil("the video plays", () -> playing(4000) && PlayerHelper.getInstance().isPlaying());
        lecture.pause().stop();
        Intent started = shadowOf(UdemyApplication.getInstance()).getNextStartedService();
        assertEquals(UdemyExoplayerService.class.getName(), started.getComponent().getClassName());
        ServiceController<UdemyExoplayerService> service = Robolectric.buildService(UdemyExoplayerService.class, started)
                .create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) UdemyApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(MediaNotificationHelper.MEDIA_NOTIFICATION_ID));
        assertTrue(PlayerHelper.getInstance().isPlaying());

        new BackgroundAudioReceiver().onReceive(UdemyApplication.getInstance(), new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        service.withIntent(shadowOf(UdemyApplication.getInstance()).getNextStartedService()).startCommand(0, 2);
        assertFalse("unplugged headphones pause the player", PlayerHelper.getInstance().isPlaying());
        service.destroy();
    }
}
