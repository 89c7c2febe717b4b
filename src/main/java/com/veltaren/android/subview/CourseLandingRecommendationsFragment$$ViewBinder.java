package com.veltaren.android.subview;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.legacy.R;

/**
 * Wires the recommendations fragment's four views using the legacy module's ids. Every view is
 * required, so a layout missing one fails here with the quoted field name.
 */
public class CourseLandingRecommendationsFragment$$ViewBinder<T extends CourseLandingRecommendationsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommendationUnitCarousel, "field 'courseCardCarousel'");
    target.courseCardCarousel = finder.castView(view, R.id.recommendationUnitCarousel, "field 'courseCardCarousel'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.recommendations_root, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.recommendations_root, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.recommendation_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.recommendation_title, "field 'titleView'");
  }

  /**
   * Drops every view reference so the fragment holds none after its views are gone. Bind again
   * before using them.
   */
  @Override public void unbind(T target) {
    target.courseCardCarousel = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.titleView = null;
  }
}
