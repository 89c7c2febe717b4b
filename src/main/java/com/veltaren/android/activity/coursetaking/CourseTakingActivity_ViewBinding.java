package com.veltaren.android.activity.coursetaking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veltaren.android.legacy.R;

/**
 * Binds the activity's view fields when constructed and clears them in unbind. One instance serves
 * one target and supports one unbind.
 */
public class CourseTakingActivity_ViewBinding implements Unbinder {
    private CourseTakingActivity target;

    public CourseTakingActivity_ViewBinding(CourseTakingActivity target) {
        // The lookup searches the whole window from the decor view, so the content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CourseTakingActivity_ViewBinding(CourseTakingActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent. The AsType variants also throw if the
        // view has another type. The quoted name is used only in that error message.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", LinearLayout.class);
        target.lectureContainer = Utils.findRequiredView(source, R.id.lecture_container, "field 'lectureContainer'");
        target.courseInfoContainer = Utils.findRequiredView(source, R.id.course_info_container, "field 'courseInfoContainer'");
        target.notesFab = Utils.findRequiredViewAsType(source, R.id.notes_fab, "field 'notesFab'", FloatingActionButton.class);

        target.dimmedOverlay = Utils.findRequiredView(source, R.id.dimmed_overlay, "field 'dimmedOverlay'");
        target.notesFragmentContainer = Utils.findRequiredViewAsType(source, R.id.notes_fragment_container, "field 'notesFragmentContainer'", ViewGroup.class);
        target.videoOverlay = Utils.findRequiredView(source, R.id.video_overlay, "field 'videoOverlay'");
        target.notesFragmentBackground = Utils.findRequiredView(source, R.id.notes_fragment_background, "field 'notesFragmentBackground'");
    }

    @Override
    public void unbind() {
        CourseTakingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        // Nulling every field stops the activity from holding these views after unbind.
        target.root = null;
        target.rootContainer = null;
        target.lectureContainer = null;
        target.courseInfoContainer = null;
        target.notesFab = null;
        target.dimmedOverlay = null;
        target.notesFragmentContainer = null;
        target.videoOverlay = null;
        target.notesFragmentBackground = null;
    }
}
