package com.veltaren.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.subview.PromoBannerView;

public class BannerViewHolder$$ViewBinder<T extends BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so the banner view field is never left
    // null after bind.
    view = finder.findRequiredView(source, R.id.promo_banner_view, "field 'promoBannerView'");
    target.promoBannerView = finder.<PromoBannerView>castView(view, R.id.promo_banner_view, "field 'promoBannerView'");
  }

  /**
   * Clearing the field lets the view be collected once the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.promoBannerView = null;
  }
}
