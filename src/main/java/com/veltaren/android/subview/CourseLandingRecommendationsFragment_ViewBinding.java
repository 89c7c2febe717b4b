package com.veltaren.android.subview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Extends the base fragment binder, so the base class views are bound first by super.
 */
public class CourseLandingRecommendationsFragment_ViewBinding extends BaseCLPInternalFragment_ViewBinding {
  private CourseLandingRecommendationsFragment target;

  public CourseLandingRecommendationsFragment_ViewBinding(CourseLandingRecommendationsFragment target,
      View source) {
    // The superclass binds inherited fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.courseCardCarousel = Utils.findRequiredViewAsType(source, R.id.recommendationUnitCarousel, "field 'courseCardCarousel'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.recommendations_root, "field 'rootLayout'", RelativeLayout.class);
    // titleView is package-private, which is why this binder must stay in the same package.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.recommendation_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseLandingRecommendationsFragment target = this.target;
    // Throws on a repeated unbind, matching the base binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseCardCarousel = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.titleView = null;

    // The base binder is unbound last, after this class clears its own fields.
    super.unbind();
  }
}
