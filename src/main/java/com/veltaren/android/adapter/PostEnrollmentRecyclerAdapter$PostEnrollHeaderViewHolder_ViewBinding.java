package com.veltaren.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.b;

import com.veltaren.android.R;

/**
 * Wires the header card's views and its share and get-started clicks; unbind may run only once.
 */
public class PostEnrollmentRecyclerAdapter$PostEnrollHeaderViewHolder_ViewBinding implements Unbinder {
    public PostEnrollmentRecyclerAdapter.PostEnrollHeaderViewHolder target;

    public View viewShare;

    public View viewSource;

    public PostEnrollmentRecyclerAdapter$PostEnrollHeaderViewHolder_ViewBinding(final PostEnrollmentRecyclerAdapter.PostEnrollHeaderViewHolder target, View source) {
        this.target = target;

        // static value of the binding helper is read; the result is not used
        int ignored = b.a_4;
        // Every view except share is optional, so these fields can be null for layouts that omit
        // them.
        target.enrolledCourseImageView = b.a(source.findViewById(R.id.enrolledCourseImage), R.id.enrolledCourseImage, "field 'enrolledCourseImageView'", ImageView.class);
        target.enrolledCourseTitleView = b.a(source.findViewById(R.id.enrolledCourseTitle), R.id.enrolledCourseTitle, "field 'enrolledCourseTitleView'", TextView.class);
        target.enrolledCourseInstructor = b.a(source.findViewById(R.id.enrolledCourseInstructor), R.id.enrolledCourseInstructor, "field 'enrolledCourseInstructor'", TextView.class);
        target.enrolledBrowseMoreCoursesTitle = b.a(source.findViewById(R.id.browseMoreCoursesTitle), R.id.browseMoreCoursesTitle, "field 'enrolledBrowseMoreCoursesTitle'", TextView.class);
        target.progressBar = b.a(source.findViewById(R.id.progressBar), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Share is a required view; a layout without it fails binding here.
        View view = b.b(source, R.id.share, "method 'share'");
        target.shareView = view;
        viewShare = view;
        // The debouncing listener drops rapid repeat taps on share.
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.share();
            }
        }));
        // The get-started button is optional and gets a click listener only when it is present.
        viewSource = source.findViewById(R.id.getStartedButton);
        if (viewSource!=null) {
            viewSource.setOnClickListener((new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.navigateToCourse();
                }
            }));
        }
    }

    @Override
    public void unbind() {
        PostEnrollmentRecyclerAdapter.PostEnrollHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enrolledCourseImageView = null;
        target.enrolledCourseTitleView = null;
        target.enrolledCourseInstructor = null;
        target.enrolledBrowseMoreCoursesTitle = null;
        target.progressBar = null;
        target.shareView = null;

        // Clears the listener so the view no longer holds the unbound target.
        viewShare.setOnClickListener(null);
        viewShare = null;

        if (viewSource != null) {
            viewSource.setOnClickListener(null);
            viewSource = null;
        }
    }
}
