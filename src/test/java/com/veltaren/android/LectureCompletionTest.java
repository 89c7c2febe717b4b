/*
 * Checks course-taking through LectureTestBase's helpers. One test completes the article lecture
 * from its options and polls the dashboard's curriculum until that lecture's row shows the
 * completed circle. The other test posts a lecture-loaded event on the bus shared by two video
 * view models and records any StopAutoPlayEvent that follows. The dashboard is taken as the first
 * controller in the base class's opened list.
 */
package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.ARTICLE_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.AUDIO_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.event.LectureLoadedEvent;
import com.veltaren.android.event.StopAutoPlayEvent;
import com.veltaren.android.lecture.ArticleLectureFragment;
import com.veltaren.android.subview.LectureListFragment;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A lecture marked complete shows as completed in the course's curriculum.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LectureCompletionTest extends LectureTestBase {

    @Test
    public void markingALectureCompleteUpdatesTheCurriculum() {
        ActivityController<LectureActivity> lecture = open(ARTICLE_LECTURE_ID);
        // The wait needs the fragment's lecture as well as the fragment itself before the
        // mark-as-complete option is chosen.
        waitUntil("the article is shown", () -> shown(lecture.get(), ArticleLectureFragment.class) != null
                && shown(lecture.get(), ArticleLectureFragment.class).getLecture() != null);
        chooseOption(shown(lecture.get(), ArticleLectureFragment.class), R.id.mark_as_complete);
        // The first opened controller is taken to be the course dashboard; the cast fails if it is
        // another activity.
        CourseDashboardActivity dashboard = (CourseDashboardActivity) opened.get(0).get();
        // The row is laid out and searched again on each poll, because the completed state can
        // arrive after the option returns.
        waitUntil("the curriculum shows the lecture completed", () -> {
            View row = row(dashboard, "Reading notes");
            return row != null && row.findViewById(R.id.lectureProgressCircleCompleted).getVisibility() == View.VISIBLE;
        });
    }

    /**
     * A lecture that loads stops no auto-play where none is pending or counting down, so the video
     * lectures' view models beside it don't stop and mark their own lectures complete.
     */
    @Test
    public void loadingALectureStopsNoOtherLecture() {
        // Builds view models for the video and audio lectures, each given its stored lecture
        // directly, as the pages beside the one that loads.
        List<VideoLectureViewModel> models = new ArrayList<>();
        for (long lectureId : new long[] {VIDEO_LECTURE_ID, AUDIO_LECTURE_ID}) {
            LectureCompositeId id = new LectureCompositeId(COURSE_ID, lectureId);
            VideoLectureViewModel model = new VideoLectureViewModel(id, false, false);
            model.lecture = ModelInjectHelper.getInstance().getLectureModel().getLecture(id);
            models.add(model);
        }
        // The bus comes from the first model, and the recorder and both models are registered on
        // that same bus.
        EventBus bus = models.get(0).eventBus;
        StoppedLectures stopped = new StoppedLectures();
        bus.register(stopped);
        models.forEach(bus::register);
        // Unregistering in finally keeps these subscribers off the bus even if posting throws, so
        // later tests don't deliver events to them.
        try {
            bus.post(new LectureLoadedEvent(VIDEO_LECTURE_ID));
            idle();
        } finally {
            models.forEach(bus::unregister);
            bus.unregister(stopped);
        }
        // A StopAutoPlayEvent for any lecture would be recorded here and fail the test.
        assertEquals(Collections.emptyList(), stopped.lectureIds);
    }

    public static class StoppedLectures {
        final List<Long> lectureIds = new ArrayList<>();

        @Subscribe
        public void onEvent(StopAutoPlayEvent event) {
            lectureIds.add(event.lectureId);
        }
    }

    /** The curriculum row of the dashboard that shows the title. */
    private static View row(CourseDashboardActivity dashboard, String title) {
        // Lays the whole window out first so the list's rows exist as child views before they are
        // searched.
        View list = CourseTakingTestSupport.fragment(dashboard, LectureListFragment.class).getView();
        BrowseTestSupport.layout(list.getRootView());
        return find(list, title);
    }

    /**
     * Depth-first search for the first lectureListRow whose title text equals title. A row with
     * another title ends the descent into that row, and null comes back when nothing matches.
     */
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
}
