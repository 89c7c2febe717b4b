package com.veltaren.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.subview.ProgressLineView;

/**
 * Binds six views; findRequiredView fails on any missing id. overlay is used as a plain View, so
 * it needs no cast.
 */
public class FeaturedRowMyCoursesAdapter$ViewHolder$$ViewBinder<T extends FeaturedRowMyCoursesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.featureCourseBoxCourseTitle, "field 'courseTitleView'");
    target.courseTitleView = finder.castView(view, R.id.featureCourseBoxCourseTitle, "field 'courseTitleView'");
    view = finder.findRequiredView(source, R.id.featureCourseBoxCourseImageView, "field 'courseImageView'");
    target.courseImageView = finder.castView(view, R.id.featureCourseBoxCourseImageView, "field 'courseImageView'");
    view = finder.findRequiredView(source, R.id.customProgressBar, "field 'progressLineView'");
    target.progressLineView = finder.castView(view, R.id.customProgressBar, "field 'progressLineView'");
    view = finder.findRequiredView(source, R.id.myCourseBoxNextLectureTitle, "field 'nextLectureTitle'");
    target.nextLectureTitle = finder.castView(view, R.id.myCourseBoxNextLectureTitle, "field 'nextLectureTitle'");
    view = finder.findRequiredView(source, R.id.discoverCourseBox, "field 'discoverCourseBox'");
    target.discoverCourseBox = finder.castView(view, R.id.discoverCourseBox, "field 'discoverCourseBox'");
    view = finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.overlay = view;
  }

  /**
   * Nulls every bound field so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.courseTitleView = null;
    target.courseImageView = null;
    target.progressLineView = null;
    target.nextLectureTitle = null;
    target.discoverCourseBox = null;
    target.overlay = null;
  }
}
