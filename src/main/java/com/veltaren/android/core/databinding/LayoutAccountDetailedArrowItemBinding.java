package com.veltaren.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for an account row with a title and subtitle; both are plain bindable strings.
 */
public abstract class LayoutAccountDetailedArrowItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  protected String title;

  protected String subtitle;

  protected LayoutAccountDetailedArrowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(String title);

  /**
   * The subtitle is exposed to setVariable under the BR.text id, not a subtitle id.
   */
  public abstract void setSubtitle(String subtitle);
}
