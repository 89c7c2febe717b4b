/*
 * Opens each lecture type through LectureTestBase's open() and polls until its fragment shows what
 * the StubServer serves. The checks cover player length for video, audio and mashup, web view
 * content for article and imported pages, the quiz URL, a download request for a file, an outside
 * view intent, and the not-supported notices. A Robolectric shadow of the platform's PDF processor
 * reads page count and size from the actual file, so PDF pages can render on the host. The
 * remaining tests build view models, fragments or lifecycles directly, to check cast listening,
 * hidden pager pages, disposal on destroy and a single save of a PDF. The position test chains two
 * openings of the video lecture through the stored lecture, the server and the player.
 */
package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.ARTICLE_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.AUDIO_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaren.android.cast.CastManager;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.core.ui.AbstractViewModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.lecture.ArticleLectureFragment;
import com.veltaren.android.lecture.AssetNotSupportedLectureFragment;
import com.veltaren.android.lecture.BaseLectureFragment;
import com.veltaren.android.lecture.FileLectureFragment;
import com.veltaren.android.lecture.ImportContentLectureFragment;
import com.veltaren.android.lecture.PdfLecture21Fragment;
import com.veltaren.android.lecture.PracticeFragment;
import com.veltaren.android.lecture.QuizFragment;
import com.veltaren.android.lecture.VideoLectureFragment;
import com.veltaren.android.lecture.VideoMashupLectureFragment;
import com.veltaren.android.lecture.YoutubeLectureFragment;
import com.veltaren.android.view.coursetaking.lecture.video.PlayerCallbacks;
import com.veltaren.android.view.coursetaking.secondary.PDF21LectureFragmentNew;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;
import com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel;
import com.veltaren.android.viewmodel.coursetaking.secondary.PDFLectureContract;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each lecture type opens in its own fragment with the server's content, and a video's position
 * is kept when the lecture is left and used when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LectureScreensTest extends LectureTestBase {

    /**
     * Lecture ids on the test server's course, beside the ones CourseTakingTestSupport defines;
     * the quiz id also appears in the quiz page's URL.
     */
    private static final long EBOOK_LECTURE_ID = 104;
    private static final long FILE_LECTURE_ID = 105;
    private static final long QUIZ_LECTURE_ID = 106;
    private static final long MASHUP_LECTURE_ID = 107;
    private static final long YOUTUBE_LECTURE_ID = 108;
    private static final long UPCOMING_LECTURE_ID = 109;
    private static final long IMPORTED_LECTURE_ID = 110;
    private static final long PRACTICE_LECTURE_ID = 111;

    @Test
    public void videoAndAudioLecturesPlayInThePlayerWithTheirTitles() {
        ActivityController<LectureActivity> video = open(VIDEO_LECTURE_ID);
        waitUntil("the video lecture shows its title and plays the server's file", () ->
                "Welcome".equals(title(shown(video.get(), VideoLectureFragment.class))) && playing(4000));
        // Back and a full teardown end the video lecture before the audio one opens, so the next
        // check reads the audio lecture's player.
        video.get().onBackPressed();
        video.pause().stop().destroy();

        ActivityController<LectureActivity> audio = open(AUDIO_LECTURE_ID);
        // the server's MP3 is ten frames of 1152 samples at 44.1 kHz: 261 ms
        waitUntil("the audio lecture shows its title and plays the server's file", () ->
                "Listen along".equals(title(shown(audio.get(), VideoLectureFragment.class))) && playing(261));
    }

    @Test
    public void mashupLecturePlaysItsVideoWithTheServersSlides() {
        ActivityController<LectureActivity> lecture = open(MASHUP_LECTURE_ID);
        waitUntil("the mashup plays its video", () -> "Slides and talk".equals(
                title(shown(lecture.get(), VideoMashupLectureFragment.class))) && playing(4000));
        // Each slide URL is the server's base URL plus the asset path, in slide order.
        assertEquals(Arrays.asList(server.url() + "/assets/files/c1-slide-1.png", server.url() + "/assets/files/c1-slide-2.png"),
                shown(lecture.get(), VideoMashupLectureFragment.class).getLecture().getOnlineMashupPresentations());
    }

    @Test
    public void articleAndImportedContentShowTheServersPages() {
        ActivityController<LectureActivity> article = open(ARTICLE_LECTURE_ID);
        waitUntil("the article's body is loaded", () ->
                loaded(shown(article.get(), ArticleLectureFragment.class), R.id.assetArticleWebView)
                        .contains("The main ideas of this section"));
        // Destroyed before the next open, so the imported lecture's fragment is the one that gets
        // found.
        article.pause().stop().destroy();

        ActivityController<LectureActivity> imported = open(IMPORTED_LECTURE_ID);
        waitUntil("the imported page is loaded", () ->
                loaded(shown(imported.get(), ImportContentLectureFragment.class), R.id.assetImportContentWebView)
                        .contains("Notes brought in from another site."));
    }

    /** What the page's web view was given to show, or "" before that. */
    private static String loaded(BaseLectureFragment page, int webViewId) {
        // Each step tolerates a missing piece: no fragment, no web view or nothing loaded yet all
        // give "", so callers can poll with contains.
        WebView webView = page == null ? null : (WebView) page.getView().findViewById(webViewId);
        ShadowWebView.LoadDataWithBaseURL loaded = webView == null ? null : shadowOf(webView).getLastLoadDataWithBaseURL();
        return loaded == null ? "" : loaded.data;
    }

    @Test
    public void videoPositionIsSavedWhenLeftAndResumedWhenOpenedAgain() {
        ActivityController<LectureActivity> first = open(VIDEO_LECTURE_ID);
        waitUntil("the video player is ready", () -> PlayerHelper.getInstance().getPlayer() != null
                && PlayerHelper.getInstance().getPlayer().getPlayerControl() != null);
        // A seek to 3000 ms should be stored as a start position of 3, because the lecture keeps
        // whole seconds.
        PlayerHelper.getInstance().getPlayer().seekTo(3000);
        // Leaving the lecture is what saves the position. The local copy and the server's copy are
        // then polled separately.
        first.get().onBackPressed();
        first.pause().stop().destroy();

        LectureModel lectureModel = ModelInjectHelper.getInstance().getLectureModel();
        waitUntil("the position is stored", () -> {
            Lecture stored = lectureModel.getLecture(new LectureCompositeId(COURSE_ID, VIDEO_LECTURE_ID));
            return stored != null && stored.safeGetStartPosition() == 3;
        });
        UdemyAPI20.UdemyAPI20Client client = UdemyAPI20.getUdemyAPIClient();
        // Comparing from Integer.valueOf(3) keeps a still-null start position from throwing while
        // the save is in flight.
        waitUntil("the server keeps the position", () -> Integer.valueOf(3)
                .equals(client.getSubscribedCourseLecture(COURSE_ID, VIDEO_LECTURE_ID).getStartPosition()));

        // The reopened player must report at least 3000 ms, the saved 3 seconds turned back into
        // milliseconds.
        open(VIDEO_LECTURE_ID);
        waitUntil("the reopened video starts at the kept position", () -> PlayerHelper.getInstance().getPlayer() != null
                && PlayerHelper.getInstance().getPlayer().getCurrentPosition() >= 3000);
    }

    /**
     * The device's PDF engine (pdfium, behind the platform's PdfProcessor), which this host lacks: it
     * takes the document by its descriptor number, as the platform hands it to pdfium, reads its page
     * count and page size, and renders each page blank.
     */
    @Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
    public static class ShadowHostPdfEngine {
        /**
         * Counts documents created across all instances. It is static, so the recreation test sets
         * it back to 0 after it runs.
         */
        static int opened;
        private int pages;
        private int width;
        private int height;

        /**
         * Empty, so making the processor on the host never reaches native code.
         */
        @Implementation
        protected void __constructor__() {
        }

        @Implementation
        protected void create(ParcelFileDescriptor document, LoadParams params) throws IOException {
            // Reads the document's bytes back through /proc/self/fd, which needs a Linux host.
            // ISO-8859-1 maps each byte to one char, so the PDF's ASCII keys can be matched.
            String pdf = new String(Files.readAllBytes(Paths.get("/proc/self/fd/" + document.getFd())), StandardCharsets.ISO_8859_1);
            // Uses the first /Count and the first /MediaBox [0 0 w h] in the file. For example,
            // "/Count 1" and "/MediaBox [0 0 612 792]" give one page of 612 by 792, and every page
            // reports that one size.
            Matcher count = Pattern.compile("/Count (\\d+)").matcher(pdf);
            Matcher box = Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(pdf);
            // A file that lacks either key is rejected before it is counted as opened.
            if (!count.find() || !box.find()) {
                throw new IOException("not a PDF document");
            }
            opened++;
            pages = Integer.parseInt(count.group(1));
            width = Integer.parseInt(box.group(1));
            height = Integer.parseInt(box.group(2));
        }

        @Implementation
        protected int getNumPages() {
            return pages;
        }

        @Implementation
        protected int getPageWidth(int page) {
            return width;
        }

        @Implementation
        protected int getPageHeight(int page) {
            return height;
        }

        @Implementation
        protected void retainPage(int page) {
        }

        @Implementation
        protected void releasePage(int page) {
        }

        @Implementation
        protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean compat) {
            // Every page is painted white; the tests check only that a bitmap is shown and what
            // shape it has.
            bitmap.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void ensurePdfDestroyed() {
        }
    }

    @Test
    @Config(shadows = ShadowHostPdfEngine.class)
    public void ebookLectureShowsTheFirstPageOfTheServersDocument() throws IOException {
        ActivityController<LectureActivity> lecture = open(EBOOK_LECTURE_ID);
        waitUntil("the document's first page is shown", () -> {
            PdfLecture21Fragment page = shown(lecture.get(), PdfLecture21Fragment.class);
            ImageView image = page == null ? null : (ImageView) page.getView().findViewById(R.id.image);
            return image != null && image.isShown() && image.getDrawable() instanceof BitmapDrawable;
        });
        View page = shown(lecture.get(), PdfLecture21Fragment.class).getView();
        // Comparing cross-products lets any scale of the rendered bitmap pass. A 612 by 792 page
        // drawn at 306 by 396 gives 612 × 396 = 792 × 306 = 242352.
        Bitmap shown = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.image)).getDrawable()).getBitmap();
        // the server's document has one page of 612 by 792 points
        assertEquals(612 * shown.getHeight(), 792 * shown.getWidth());
        // The document has a single page, so neither paging button is enabled.
        assertFalse(page.findViewById(R.id.previous).isEnabled());
        assertFalse(page.findViewById(R.id.next).isEnabled());
        // A second create for the same lecture would raise this count to 2.
        assertEquals("the document is opened once", 1, ShadowHostPdfEngine.opened);
        // The decrypted copy is kept under the app's files directory, and its bytes must equal the
        // served file byte for byte.
        File document = new File(lecture.get().getFilesDir(), "udemy-tmp-pdf-decrypted-downloads/1004/c1-handbook.pdf");
        try (InputStream served = new URL(server.url() + "/assets/files/c1-handbook.pdf").openStream()) {
            assertArrayEquals(IOUtils.toByteArray(served), FileUtils.readFileToByteArray(document));
        }
    }

    @Test
    public void fileLectureDownloadsTheServersFile() {
        ActivityController<LectureActivity> lecture = open(FILE_LECTURE_ID);
        waitUntil("the file lecture offers the server's file", () -> {
            FileLectureFragment file = shown(lecture.get(), FileLectureFragment.class);
            // The text is the file name, then the file count on a second line.
            return file != null && "exercises.zip\n1 file".equals(
                    ((TextView) file.getView().findViewById(R.id.assetFileText)).getText().toString());
        });
        shown(lecture.get(), FileLectureFragment.class).getView().findViewById(R.id.assetFileButton).performClick();
        idle();
        // Robolectric's download manager records enqueued requests, so the button must have queued
        // exactly one request, for the server's zip.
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
            // The quiz is loaded by URL, not as data. The URL is the server's base, the course's
            // path, "quiz", lecture 106, and display_type=mobile_app.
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
        // The view intent is started on the application context, so it is read from the
        // application's shadow rather than the lecture activity's.
        Intent started = shadowOf(UdemyApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.youtube.com/watch?v=talk108", started.getDataString());
    }

    @Test
    public void upcomingAndPracticeLecturesSayTheyCantBeTakenHere() {
        ActivityController<LectureActivity> upcoming = open(UPCOMING_LECTURE_ID);
        waitUntil("the not-supported page shows", () -> notice(shown(upcoming.get(), AssetNotSupportedLectureFragment.class),
                "Coming soon", R.string.not_supported_lecture));
        upcoming.pause().stop().destroy();

        ActivityController<LectureActivity> practice = open(PRACTICE_LECTURE_ID);
        waitUntil("the practice page shows", () -> notice(shown(practice.get(), PracticeFragment.class),
                "Practice project", R.string.practice_not_supported_lecture));
    }

    /**
     * True only when the page exists, its title matches, and its notice text equals the given
     * string resource. PracticeFragment is passed here too, which requires it to be an
     * AssetNotSupportedLectureFragment.
     */
    private static boolean notice(AssetNotSupportedLectureFragment page, String title, int notice) {
        return page != null && title.equals(title(page)) && page.getString(notice)
                .equals(((TextView) page.getView().findViewById(R.id.assetNotSupportedTextView)).getText().toString());
    }

    /**
     * A pager marks the pages beside the shown one hidden before it adds them: they stay hidden,
     * so starting them registers and attaches nothing.
     */
    @Test
    public void videoPagesMarkedHiddenBeforeTheyAreAddedStayHidden() {
        // The type names are written out in full because VideoLectureFragment is already imported
        // from another package. Both page types are built bare, with no activity, so only the
        // hint's effect on isVisibleToUser is checked.
        for (com.veltaren.android.view.coursetaking.lecture.video.VideoLectureFragment page : Arrays.asList(
                new com.veltaren.android.view.coursetaking.lecture.video.VideoLectureFragment(),
                new com.veltaren.android.view.coursetaking.lecture.video.VideoMashupLectureFragment())) {
            page.setUserVisibleHint(false);
            assertFalse(page.getClass().getSimpleName(), page.isVisibleToUser());
        }
    }

    /** A video lecture's view model hears the cast device again once a new view of the page attaches. */
    @Test
    public void videoViewModelListensToCastingAgainWhenANewViewAttaches() throws Exception {
        LectureCompositeId id = new LectureCompositeId(COURSE_ID, VIDEO_LECTURE_ID);
        VideoLectureViewModel model = new VideoLectureViewModel(id, false, false);
        model.lecture = ModelInjectHelper.getInstance().getLectureModel().getLecture(id);
        // The view is destroyed first, then a callback proxy that answers null to every call makes
        // the model visible again, as when a new view attaches.
        model.onViewDestroyed();
        model.onVisible((PlayerCallbacks) Proxy.newProxyInstance(PlayerCallbacks.class.getClassLoader(),
                new Class<?>[] {PlayerCallbacks.class}, (proxy, method, args) -> null));
        // castListeners is private, so the set on the model's cast manager is read by reflection
        // to check that the model is back in it.
        Field listeners = CastManager.class.getDeclaredField("castListeners");
        listeners.setAccessible(true);
        assertTrue(((Set<?>) listeners.get(model.castManager)).contains(model));
    }

    /** The view-model PDF page comes back, with its view model, when its screen is made again (as on a rotation). */
    @Test
    @Config(shadows = ShadowHostPdfEngine.class)
    public void viewModelPdfPageComesBackWhenItsScreenIsRecreated() {
        ActivityController<FragmentActivity> screen = opened(Robolectric.buildActivity(FragmentActivity.class).setup());
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                PDF21LectureFragmentNew.newInstance(new LectureCompositeId(COURSE_ID, EBOOK_LECTURE_ID))).commitNow();
        // recreate destroys and rebuilds the activity. The fragment manager brings the page back,
        // and the page must show a bitmap again.
        screen.recreate();
        waitUntil("the document's page is shown again", () -> {
            PDF21LectureFragmentNew page = CourseTakingTestSupport.fragment(screen.get(), PDF21LectureFragmentNew.class);
            ImageView image = page == null || page.getView() == null ? null : (ImageView) page.getView().findViewById(R.id.image);
            return image != null && image.getDrawable() instanceof BitmapDrawable;
        });
        // the engine counts the documents opened for the ebook lecture's case
        ShadowHostPdfEngine.opened = 0;
    }

    /** A view model attached to a screen without the screen's holder disposes what it tracks when the screen goes. */
    @Test
    public void viewModelWithItsOwnHolderDisposesItsSubscriptionsWithItsScreen() {
        // A one-element array lets the owner lambda return the registry that is made after it,
        // since the registry takes its owner when it is created.
        androidx.lifecycle.LifecycleRegistry[] lifecycle = new androidx.lifecycle.LifecycleRegistry[1];
        androidx.lifecycle.LifecycleOwner screen = () -> lifecycle[0];
        // createUnsafe gives a registry without the main-thread check, and it is moved straight to
        // RESUMED.
        lifecycle[0] = androidx.lifecycle.LifecycleRegistry.createUnsafe(screen);
        lifecycle[0].setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        AbstractViewModel model = new AbstractViewModel(RuntimeEnvironment.getApplication()) {
        };
        // With no holder given, the model is attached to the screen alone, and moving that screen
        // to DESTROYED is expected to dispose the tracked subscription.
        model.attachLifecycle(screen, null);
        Disposable subscription = model.disposeOnDestroy(Disposables.empty());
        lifecycle[0].setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
        assertTrue(subscription.isDisposed());
    }

    /** A PDF lecture loaded again while its document is being saved is saved and shown once. */
    @Test
    public void pdfLectureLoadedAgainDuringItsSaveIsSavedOnce() {
        LectureCompositeId id = new LectureCompositeId(COURSE_ID, EBOOK_LECTURE_ID);
        Lecture lecture = ModelInjectHelper.getInstance().getLectureModel().getLecture(id);
        // Collects every file the view is told to show.
        List<File> shown = new ArrayList<>();
        PDF21LectureViewModel model = new PDF21LectureViewModel(id);
        // Attached first to the first opened activity as its lifecycle owner, then given the
        // lecture, which starts the document's save.
        model.attachView((LifecycleOwner) opened.get(0).get(), null);
        model.onLectureLoaded(lecture);
        // the page's view attaches while the save runs, and the view model gives it the lecture again
        model.attachView((PDFLectureContract.View) Proxy.newProxyInstance(PDFLectureContract.View.class.getClassLoader(),
                new Class<?>[] {PDFLectureContract.View.class}, (proxy, method, args) -> {
                    // Every view call other than showFile is ignored and answered with null.
                    if (method.getName().equals("showFile")) {
                        shown.add((File) args[0]);
                    }
                    return null;
                }));
        waitUntil("the document is shown", () -> !shown.isEmpty());
        // Leaves time for any later work before the count is read, so a second showFile would be
        // seen.
        settle(1000);
        assertEquals(1, shown.size());
    }

}
