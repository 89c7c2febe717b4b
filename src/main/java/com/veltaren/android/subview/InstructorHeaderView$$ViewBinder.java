package com.veltaren.android.subview;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Binds the instructor header's six views, all required. A layout lacking any of these ids fails
 * on bind, naming the field, and castView fails when a view isn't of the field's type.
 */
public class InstructorHeaderView$$ViewBinder<T extends InstructorHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instructor_profile_image, "field 'instructorProfileImage'");
    target.instructorProfileImage = finder.castView(view, R.id.instructor_profile_image, "field 'instructorProfileImage'");
    view = finder.findRequiredView(source, R.id.instructor_name, "field 'instructorName'");
    target.instructorName = finder.castView(view, R.id.instructor_name, "field 'instructorName'");
    view = finder.findRequiredView(source, R.id.instructor_description, "field 'instructorDescription'");
    target.instructorDescription = finder.castView(view, R.id.instructor_description, "field 'instructorDescription'");
    view = finder.findRequiredView(source, R.id.students_number, "field 'studentsNumber'");
    target.studentsNumber = finder.castView(view, R.id.students_number, "field 'studentsNumber'");
    view = finder.findRequiredView(source, R.id.courses_number, "field 'coursesNumber'");
    target.coursesNumber = finder.castView(view, R.id.courses_number, "field 'coursesNumber'");
    view = finder.findRequiredView(source, R.id.rating_number, "field 'ratingNumber'");
    target.ratingNumber = finder.castView(view, R.id.rating_number, "field 'ratingNumber'");
  }

  /**
   * Clears all six references, so the header keeps no views after unbinding. They stay null until
   * the next bind.
   */
  @Override public void unbind(T target) {
    target.instructorProfileImage = null;
    target.instructorName = null;
    target.instructorDescription = null;
    target.studentsNumber = null;
    target.coursesNumber = null;
    target.ratingNumber = null;
  }
}
