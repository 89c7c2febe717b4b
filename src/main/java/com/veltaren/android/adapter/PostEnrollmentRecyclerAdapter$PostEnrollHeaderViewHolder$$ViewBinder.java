package com.veltaren.android.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

/**
 * findRequiredView throws when the inflated layout lacks an id. Its message names the field or
 * method that needed it.
 */
public class PostEnrollmentRecyclerAdapter$PostEnrollHeaderViewHolder$$ViewBinder<T extends PostEnrollmentRecyclerAdapter.PostEnrollHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enrolledCourseImage, "field 'enrolledCourseImageView'");
    target.enrolledCourseImageView = finder.castView(view, R.id.enrolledCourseImage, "field 'enrolledCourseImageView'");
    view = finder.findRequiredView(source, R.id.enrolledCourseTitle, "field 'enrolledCourseTitleView'");
    target.enrolledCourseTitleView = finder.castView(view, R.id.enrolledCourseTitle, "field 'enrolledCourseTitleView'");
    view = finder.findRequiredView(source, R.id.enrolledCourseInstructor, "field 'enrolledCourseInstructor'");
    target.enrolledCourseInstructor = finder.castView(view, R.id.enrolledCourseInstructor, "field 'enrolledCourseInstructor'");
    view = finder.findRequiredView(source, R.id.browseMoreCoursesTitle, "field 'enrolledBrowseMoreCoursesTitle'");
    target.enrolledBrowseMoreCoursesTitle = finder.castView(view, R.id.browseMoreCoursesTitle, "field 'enrolledBrowseMoreCoursesTitle'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.share, "field 'shareView' and method 'share'");
    // Kept as a plain View, so no cast is needed.
    target.shareView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
    // No field holds this button; it is looked up only to attach navigateToCourse.
    view = finder.findRequiredView(source, R.id.getStartedButton, "method 'navigateToCourse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToCourse();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.enrolledCourseImageView = null;
    target.enrolledCourseTitleView = null;
    target.enrolledCourseInstructor = null;
    target.enrolledBrowseMoreCoursesTitle = null;
    target.progressBar = null;
    target.shareView = null;
  }
}
