package com.veltaren.android.subview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Looks up the bound views and clears them again on unbind; the base class binding handles the
 * inherited fields.
 */
public class CourseLandingReviewListFragment_ViewBinding extends BaseCLPInternalFragment_ViewBinding {
  private CourseLandingReviewListFragment target;

  public CourseLandingReviewListFragment_ViewBinding(CourseLandingReviewListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.infiniteListView = Utils.findRequiredViewAsType(source, R.id.reviewListView, "field 'infiniteListView'", InfiniteListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.reviewListContainer = Utils.findRequiredViewAsType(source, R.id.reviewListContainer, "field 'reviewListContainer'", LinearLayout.class);
    // This view is optional because the phone layout may not contain the tablet holder, so the
    // field can be null.
    target.reviewListHolderForTablet = Utils.findOptionalViewAsType(source, R.id.reviewListHolderForTablet, "field 'reviewListHolderForTablet'", LinearLayout.class);
    target.noReviewsTextView = Utils.findRequiredViewAsType(source, R.id.reviewListZeroState, "field 'noReviewsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseLandingReviewListFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infiniteListView = null;
    target.progressBar = null;
    target.reviewListContainer = null;
    target.reviewListHolderForTablet = null;
    target.noReviewsTextView = null;

    super.unbind();
  }
}
