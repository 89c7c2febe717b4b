package com.veltaren.android.subview;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.legacy.R;

/**
 * Binds the review list fragment's views. The first four are required, and a missing one fails the
 * bind with the field's name.
 */
public class CourseLandingReviewListFragment$$ViewBinder<T extends CourseLandingReviewListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reviewListView, "field 'infiniteListView'");
    target.infiniteListView = finder.castView(view, R.id.reviewListView, "field 'infiniteListView'");
    view = finder.findRequiredView(source, R.id.reviewListZeroState, "field 'noReviewsTextView'");
    target.noReviewsTextView = finder.castView(view, R.id.reviewListZeroState, "field 'noReviewsTextView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.reviewListContainer, "field 'reviewListContainer'");
    target.reviewListContainer = finder.castView(view, R.id.reviewListContainer, "field 'reviewListContainer'");
    // Optional: layouts without this id leave reviewListHolderForTablet null, so code using it
    // must check for null. The null description means no error is raised when it is absent.
    view = finder.findOptionalView(source, R.id.reviewListHolderForTablet, null);
    target.reviewListHolderForTablet = finder.castView(view, R.id.reviewListHolderForTablet, "field 'reviewListHolderForTablet'");
  }

  /**
   * Clears all five fields, the optional one included, so no view outlives the fragment's view.
   */
  @Override public void unbind(T target) {
    target.infiniteListView = null;
    target.noReviewsTextView = null;
    target.progressBar = null;
    target.reviewListContainer = null;
    target.reviewListHolderForTablet = null;
  }
}
