package com.veltaren.android.subview;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.R;

public class InstructorAboutView$$ViewBinder<T extends InstructorAboutView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_instructor_text, "field 'aboutInstructor'");
    target.aboutInstructor = finder.castView(view, R.id.about_instructor_text, "field 'aboutInstructor'");
    // Optional: bioTitle stays null on layouts without this id, while a missing
    // about_instructor_text fails the bind.
    view = finder.findOptionalView(source, R.id.bio_title, null);
    target.bioTitle = finder.castView(view, R.id.bio_title, "field 'bioTitle'");
  }

  /**
   * Clears both fields; bind again before use.
   */
  @Override public void unbind(T target) {
    target.aboutInstructor = null;
    target.bioTitle = null;
  }
}
