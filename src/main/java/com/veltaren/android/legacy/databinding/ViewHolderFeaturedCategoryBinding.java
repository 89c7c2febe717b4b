package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Abstract binding for a featured category card: its title text and the title, click listener and
 * text colour variables.
 */
public abstract class ViewHolderFeaturedCategoryBinding extends ViewDataBinding {
  public final TextView titleText;

  protected String mTitle;

  protected View.OnClickListener mClickListener;

  /**
   * Kept boxed so that a null colour can be passed; it is unboxed at bind time.
   */
  protected Integer mTextColor;

  protected ViewHolderFeaturedCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }
}
