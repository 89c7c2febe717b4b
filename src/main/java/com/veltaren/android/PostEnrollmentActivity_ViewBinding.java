package com.veltaren.android;

import android.view.View;
import android.widget.ProgressBar;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.b;

/**
 * Binds the activity's recommendation views once; unbind must be called at most once per instance.
 */
public class PostEnrollmentActivity_ViewBinding implements Unbinder {
    public PostEnrollmentActivity target;

    public PostEnrollmentActivity_ViewBinding(PostEnrollmentActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PostEnrollmentActivity_ViewBinding(PostEnrollmentActivity target, View source) {
        this.target = target;

        target.root = b.b(source, R.id.recommendedContainer, "field 'root'");
        target.similarCoursesList = b.a(b.b(source, R.id.recommendedCoursesView, "field 'similarCoursesList'"), R.id.recommendedCoursesView, "field 'similarCoursesList'", RecyclerView.class);
        // The progress bar is looked up without the required-view check, so it may be absent from
        // the layout.
        target.progressBar = b.a(source.findViewById(R.id.progressBar), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PostEnrollmentActivity target = this.target;
        // A second unbind fails instead of clearing an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.similarCoursesList = null;
        target.progressBar = null;
    }
}
