package com.veltaren.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.subview.AppRatingView;

/**
 * Binds the rating view field by id and clears it again on unbind.
 */
public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view throws here, naming the field in the message, instead of leaving the field
    // null.
    view = (View) finder.findRequiredView(source, R.id.app_rating_view, "field 'appRatingView'");
    target.appRatingView = (AppRatingView) finder.castView(view, R.id.app_rating_view, "field 'appRatingView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the view be collected once the holder is unbound.
    target.appRatingView = null;
  }
}
