package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.veltaren.android.viewmodel.FullScreenImageViewModel;

/**
 * Base binding for the full-screen image fragment, exposing its scalable image view and view
 * model.
 */
public abstract class FragmentFullScreenImageBinding extends ViewDataBinding {
  public final SubsamplingScaleImageView imageView;
  protected FullScreenImageViewModel mViewModel;
  protected FragmentFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , SubsamplingScaleImageView image_view
    ) {
    // Local field count sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = image_view;
  }
  public abstract void setViewModel(@Nullable FullScreenImageViewModel ViewModel);
}
