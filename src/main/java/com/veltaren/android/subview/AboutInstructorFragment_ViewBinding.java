package com.veltaren.android.subview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.R;

/**
 * Binds the fragment's view fields to views found under one root, and clears them again through
 * unbind(). Each field must exist in the layout with the given id.
 */
public class AboutInstructorFragment_ViewBinding implements Unbinder {
    public AboutInstructorFragment target;

    /**
     * Every lookup is required, so a view id missing from source fails here rather than leaving a
     * null field. Each cast also fails if the view is not of the named type.
     */
    public AboutInstructorFragment_ViewBinding(AboutInstructorFragment target, View source) {
        this.target = target;

        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.instructorHeader = Utils.castView(Utils.findRequiredView(source, R.id.instructor_header, "field 'instructorHeader'"), R.id.instructor_header, "field 'instructorHeader'", InstructorHeaderView.class);
        target.instructorShare = Utils.castView(Utils.findRequiredView(source, R.id.instructor_share, "field 'instructorShare'"), R.id.instructor_share, "field 'instructorShare'", InstructorShareView.class);
        target.instructorAbout = Utils.castView(Utils.findRequiredView(source, R.id.instructor_about, "field 'instructorAbout'"), R.id.instructor_about, "field 'instructorAbout'", InstructorAboutView.class);
        target.instructorOtherCourses = Utils.castView(Utils.findRequiredView(source, R.id.instructor_other_courses, "field 'instructorOtherCourses'"), R.id.instructor_other_courses, "field 'instructorOtherCourses'", RecyclerView.class);
        target.instructorCoursesContainer = Utils.findRequiredView(source, R.id.instructor_courses_container_view, "field 'instructorCoursesContainer'");
        target.courseByText = Utils.castView(Utils.findRequiredView(source, R.id.courses_by_text, "field 'courseByText'"), R.id.courses_by_text, "field 'courseByText'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AboutInstructorFragment target = this.target;
        // A second unbind() call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding keeps no reference to the
        // fragment after unbind().
        this.target = null;

        // Nulling each field drops the fragment's references to the destroyed view hierarchy.
        target.root = null;
        target.instructorHeader = null;
        target.instructorShare = null;
        target.instructorAbout = null;
        target.instructorOtherCourses = null;
        target.instructorCoursesContainer = null;
        target.courseByText = null;
        target.progressBar = null;
    }
}
