package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.subview.OfflineNotificationBarView;

/**
 * Base binding for the web view screen, exposing its three id-mapped views.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final OfflineNotificationBarView offlineNotificationBar;

  public final View toolbarContainer;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, OfflineNotificationBarView offlineNotificationBar,
      View toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.offlineNotificationBar = offlineNotificationBar;
    this.toolbarContainer = toolbarContainer;
  }
}
