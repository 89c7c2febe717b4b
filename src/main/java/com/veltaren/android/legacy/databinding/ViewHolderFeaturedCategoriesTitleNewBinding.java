package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a data-binding layout: title and clickListener hold the bound values, and a
 * subclass must supply the generated binding logic.
 */
public abstract class ViewHolderFeaturedCategoriesTitleNewBinding extends ViewDataBinding {
  public String title;
  public View.OnClickListener clickListener;

  public ViewHolderFeaturedCategoriesTitleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
