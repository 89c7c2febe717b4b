package com.veltaren.android;

import static com.veltaren.android.CourseTakingTestSupport.ARTICLE_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.openDashboard;
import static com.veltaren.android.CourseTakingTestSupport.openLecture;
import static com.veltaren.android.CourseTakingTestSupport.startServerSignedIn;
import static com.veltaren.android.CourseTakingTestSupport.stopServer;
import static com.veltaren.android.CourseTakingTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.lecture.ArticleLectureFragment;
import com.veltaren.android.lecture.VideoLectureFragment;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each lecture type opens in its own fragment with the server's content, and a video's position
 * is kept when the lecture is left and used when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LectureScreensTest {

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

    @Test
    public void videoLectureOpensInTheVideoFragmentWithItsTitle() {
        ActivityController<LectureActivity> lecture = open(VIDEO_LECTURE_ID);
        waitUntil("the video lecture shows its title", () -> {
            VideoLectureFragment video = shown(lecture.get(), VideoLectureFragment.class);
            return video != null && video.getView() != null && "Welcome".equals(
                    ((TextView) video.getView().findViewById(R.id.lectureViewLectureTitleView)).getText().toString());
        });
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
}
