package com.veltaren.android.commonui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the "loading failed, pull down to try again" list row
 * (layout view_holder_error_loading_pull_to_refresh_wrapped); it has no variables.
 */
public abstract class ViewHolderErrorLoadingPullToRefreshWrappedBinding extends ViewDataBinding {

  /**
   * The count of observed fields; this row's binding passes 0, since it observes none.
   */
  protected ViewHolderErrorLoadingPullToRefreshWrappedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
