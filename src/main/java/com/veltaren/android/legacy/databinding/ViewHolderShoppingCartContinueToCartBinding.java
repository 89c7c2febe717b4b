package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Continue-to-cart row; the card passed in as continueCardView fills cardView.
 */
public abstract class ViewHolderShoppingCartContinueToCartBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public View.OnClickListener mClickListener;

  public ViewHolderShoppingCartContinueToCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView continueCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = continueCardView;
  }
}
