package com.veltaren.android.subview;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Binds the landing section's see-all button where its layout has one.
 */
public class BaseCLPInternalFragment$$ViewBinder<T extends BaseCLPInternalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // seeAllButton stays null when the layout has no see_all_button, so code using it must check
    // for null.
    view = finder.findOptionalView(source, R.id.see_all_button, null);
    target.seeAllButton = finder.castView(view, R.id.see_all_button, "field 'seeAllButton'");
  }

  @Override public void unbind(T target) {
    target.seeAllButton = null;
  }
}
