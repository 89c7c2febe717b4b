package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty-list row (layout view_holder_cert_prep_empty): its title and subtitle.
 */
public abstract class ViewHolderCertPrepEmptyBinding extends ViewDataBinding {

  /**
   * Both may be null; the subclass passes them unchanged to the text views.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  protected ViewHolderCertPrepEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the value, mark its bit and request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }
}
