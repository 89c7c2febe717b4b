package com.veltaren.android.util.coursetaking;

import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.veltaren.android.R;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Curriculum;

import org.greenrobot.eventbus.EventBus;

/**
 * The lecture toolbar of a course-taking screen: the layout that holds it, the course toolbar with
 * the course's progress, and its lecture actions (download, more, night mode), which the lecture
 * pages show or hide for their kind of lecture.
 */
public class LectureToolbarDelegate {

    public EventBus eventBus;
    public LectureAnalytics lectureAnalytics;

    /**
     * The layout that holds the toolbar.
     */
    public final ViewGroup toolbarLayout;

    /**
     * The toolbar with the course's title and progress and the lecture actions in its menu.
     */
    public final Toolbar courseToolbar;

    private final CourseTakingContext courseTakingContext;

    public LectureToolbarDelegate(ViewGroup toolbarLayout, Toolbar courseToolbar, CourseTakingContext courseTakingContext) {
        this.toolbarLayout = toolbarLayout;
        this.courseToolbar = courseToolbar;
        this.courseTakingContext = courseTakingContext;
    }

    public void hideDownloadAction() {
        hide(R.id.action_download);
    }

    public void hideMoreAction() {
        hide(R.id.action_more);
    }

    /**
     * The night-mode action of the toolbar's menu; added to the menu when the menu lacks it.
     */
    public MenuItem getNightModeItem() {
        Menu menu = courseToolbar.getMenu();
        MenuItem item = menu.findItem(R.id.action_night_mode);
        if (item == null) {
            // Later calls find the item by id, so it is added at most once per menu.
            item = menu.add(Menu.NONE, R.id.action_night_mode, Menu.NONE, R.string.night_mode);
        }
        return item;
    }

    /**
     * Shows the loaded course's completion as the toolbar's subtitle; none while no course is
     * loaded or it has no progress yet.
     */
    public void updateCourseProgress() {
        Curriculum curriculum = courseTakingContext.getCurriculum().getValue();
        Course course = curriculum != null ? curriculum.getCourse() : null;
        Integer progress = course != null ? course.getProgress() : null;
        // A missing curriculum, course or progress clears the subtitle, so a previous course's
        // value is not left showing.
        if (progress == null) {
            courseToolbar.setSubtitle(null);
            return;
        }
        // For example, a progress of 40 passes "40%" into the string's placeholder.
        courseToolbar.setSubtitle(courseToolbar.getContext().getString(R.string.percentile_complete, progress + "%"));
    }

    /**
     * On tablets the toolbar always shows; on phones it hides in landscape, where the lecture
     * takes the whole screen.
     */
    public void setTabletToolbarVisibility() {
        boolean tablet = toolbarLayout.getResources().getBoolean(R.bool.is_tablet);
        boolean landscape = toolbarLayout.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Tablet in any orientation, or phone in portrait, gives VISIBLE. Only a phone in
        // landscape gives GONE.
        toolbarLayout.setVisibility(tablet || !landscape ? View.VISIBLE : View.GONE);
    }

    /**
     * An id the menu lacks is ignored rather than failing.
     */
    private void hide(int itemId) {
        MenuItem item = courseToolbar.getMenu().findItem(itemId);
        if (item != null) {
            item.setVisible(false);
        }
    }

    public Toolbar getToolbar() {
        return courseToolbar;
    }

    /**
     * Shows the toolbar again as the screen's size and orientation want it, with the course's
     * progress brought up to date.
     */
    public void refresh() {
        // The toolbar itself is shown first. The layout's visibility is then set from size and
        // orientation, so on a phone in landscape the layout still hides it.
        courseToolbar.setVisibility(View.VISIBLE);
        setTabletToolbarVisibility();
        updateCourseProgress();
    }
}
