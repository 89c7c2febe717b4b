package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.openDashboard;
import static com.veltaren.android.CourseTakingTestSupport.openLecture;
import static com.veltaren.android.CourseTakingTestSupport.startServerSignedIn;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.lecture.BaseLectureFragment;
import com.veltaren.android.lecture.LectureOptionsBottomSheet;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;
import com.veltaren.server.StubServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

/**
 * What the lecture tests share: the signed-in student on the stand-in server with the course's
 * dashboard open, lectures opened as the curriculum opens them and closed after each test, and
 * the lecture page the pager shows. The app's singletons live as long as its process, so each
 * test class that needs them fresh runs in its own JVM.
 */
abstract class LectureTestBase {

    /**
     * The server keeps its port from test to test: the app's store outlives a test within the JVM
     * and keeps the URLs of the lectures' files that the server sent.
     */
    private static int port;

    protected StubServer server;
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signInAndLoadTheCurriculum() throws Exception {
        // The first test passes 0, the default of the static port; the port the server then
        // reports is kept for the following tests.
        server = startServerSignedIn(port);
        port = URI.create(server.url()).getPort();
        // Registered so that the @After closes the dashboard with the lecture screens.
        ActivityController<CourseDashboardActivity> dashboard = opened(openDashboard());
        waitUntil("the dashboard has loaded the curriculum", () -> dashboard.get().mCourse != null
                && !dashboard.get().mCourse.getCurriculum().isEmpty());
    }

    @After
    public void stop() {
        for (ActivityController<?> activity : opened) {
            // A screen the test already destroyed is not driven through its lifecycle again.
            if (!activity.get().isDestroyed()) {
                activity.pause().stop().destroy();
            }
        }
        // The helper's one player outlives the screens; a later test of the same lecture would reuse it,
        // with its file read cut off when this test's server stopped.
        PlayerHelper.getInstance().cleanUpPlayer();
        stopServer(server);
    }

    protected <A extends android.app.Activity> ActivityController<A> opened(ActivityController<A> activity) {
        opened.add(activity);
        return activity;
    }

    protected ActivityController<LectureActivity> open(long lectureId) {
        return opened(openLecture(lectureId));
    }

    /** The lecture page the pager shows (its primary item), not a neighbour it keeps ready. */
    protected static <T extends Fragment> T shown(LectureActivity activity, Class<T> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The primary item is the one page whose user-visible hint is set; a page without a
            // view is not yet created.
            if (type.isInstance(page) && page.getUserVisibleHint() && page.getView() != null) {
                return type.cast(page);
            }
        }
        // Null when no such page is shown; title() passes that null on.
        return null;
    }

    protected static String title(BaseLectureFragment page) {
        return page == null ? null
                : ((TextView) page.getView().findViewById(R.id.lectureViewLectureTitleView)).getText().toString();
    }

    protected static boolean playing(long duration) {
        UdemyExoplayer player = PlayerHelper.getInstance().getPlayer();
        // Comparing durations tells which lecture's file the one player holds; there is no player
        // before any playback.
        return player != null && player.getPlayerControl() != null && player.getDuration() == duration;
    }

    /** Runs the main thread for a while, as waitUntil does. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The end is wall-clock time, so the main thread keeps running for at least the given
        // millis.
        waitUntil("time passes", () -> System.currentTimeMillis() >= end);
    }

    /** Picks an entry of the page's options sheet, as the action bar's options item opens it. */
    protected static void chooseOption(BaseLectureFragment page, int option) {
        page.toggleLectureOptions();
        // Lets the sheet's fragment be added before the manager's fragments are searched.
        idle();
        for (Fragment sheet : page.getFragmentManager().getFragments()) {
            if (sheet instanceof LectureOptionsBottomSheet) {
                ((LectureOptionsBottomSheet) sheet).getDialog().findViewById(option).performClick();
                idle();
                return;
            }
        }
        // Fails the test at once, rather than clicking nothing, when no sheet came up.
        throw new AssertionError("the options sheet is not shown");
    }
}
