package com.veltaren.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

public class CoursesViewHolder$$ViewBinder<T extends CoursesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title, spinner and course list are required and fail at bind time if absent.
    view = finder.findRequiredView(source, R.id.featureUnitTitle, "field 'unitTitleView'");
    target.unitTitleView = finder.<TextView>castView(view, R.id.featureUnitTitle, "field 'unitTitleView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.<ProgressBar>castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.featured_row_courses_recycler_view, "field 'coursesRecyclerView'");
    target.coursesRecyclerView = finder.<RecyclerView>castView(view, R.id.featured_row_courses_recycler_view, "field 'coursesRecyclerView'");
    // The see-all button is optional, so a layout without it leaves the field null; callers must
    // check before use.
    view = finder.findOptionalView(source, R.id.discoverUnitSeeAllButton, null);
    target.seeAllButton = finder.<TextView>castView(view, R.id.discoverUnitSeeAllButton, "field 'seeAllButton'");
  }

  /**
   * All four fields are cleared so the holder stops referencing the unbound views.
   */
  @Override public void unbind(T target) {
    target.unitTitleView = null;
    target.progressBar = null;
    target.coursesRecyclerView = null;
    target.seeAllButton = null;
  }
}
