package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.rowOf;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.fragment;
import static com.veltaren.android.CourseTakingTestSupport.openDashboard;
import static com.veltaren.android.CourseTakingTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.subview.BookmarkListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The course's bookmarks, kept on the server, are listed from the dashboard; a tap opens the
 * bookmarked lecture at the bookmark's position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BookmarksTest extends SignedInCourseTest {

    @Test
    public void aBookmarkOpensItsLectureAtItsPosition() {
        // The bookmark is stored on the server before the dashboard opens, at position 42 of the
        // video lecture.
        UdemyAPI20.getUdemyAPIClient().sendNote(COURSE_ID, VIDEO_LECTURE_ID, "The main method", 42);
        ActivityController<CourseDashboardActivity> dashboard = openDashboard();
        // The bookmark menu item needs the loaded course, so it is clicked only once mCourse is
        // set.
        waitUntil("the dashboard has loaded the course", () -> dashboard.get().mCourse != null);
        shadowOf(dashboard.get()).clickMenuItem(R.id.action_show_bookmark);
        // the card shows the bookmarked lecture's title
        waitUntil("the bookmark is listed", () -> {
            BookmarkListFragment bookmarks = fragment(dashboard.get(), BookmarkListFragment.class);
            return bookmarks != null && bookmarks.getView() != null
                    && texts(bookmarks.getView(), R.id.bookmarkBody).contains("Welcome");
        });
        View bookmarks = fragment(dashboard.get(), BookmarkListFragment.class).getView();
        // The click goes to the list row that holds the card, not to the text view itself.
        rowOf(viewWithText(bookmarks, R.id.bookmarkBody, "Welcome"), bookmarks.findViewById(R.id.bookmarksList)).performClick();
        // The lecture is started after the click is handled, so its intent is awaited before being
        // read.
        waitUntil("the lecture is opened", () -> shadowOf(dashboard.get()).peekNextStartedActivity() != null);
        Intent lecture = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals(LectureActivity.class.getName(), lecture.getComponent().getClassName());
        // The intent names only the lecture; the position is checked on the dashboard's lecture
        // model below.
        assertEquals(VIDEO_LECTURE_ID, lecture.getLongExtra(LectureActivity.LECTURE_ID, 0));
        // The lecture keeps the bookmark's 42 as its start position, so it opens there.
        assertEquals(Integer.valueOf(42), dashboard.get().lectureModel.getLecture(VIDEO_LECTURE_ID).getStartPositionUpdate());
        dashboard.pause().stop().destroy();
    }
}
