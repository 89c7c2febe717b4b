package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Row with a single "see all" button plus its listener and label text.
 */
public abstract class ViewHolderCartSeeAllBinding extends ViewDataBinding {
  public final MaterialButton seeAllButton;

  public View.OnClickListener mClickListener;

  public String mText;

  /**
   * The parameter sectionHeader2 fills seeAllButton.
   */
  public ViewHolderCartSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton sectionHeader2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllButton = sectionHeader2;
  }
}
