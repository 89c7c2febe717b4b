package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.subview.AspectRatioImageView;

/**
 * Binding for a category tile shown when there are no courses; variables are assigned directly.
 */
public abstract class ViewHolderZeroStateCoursesCategoryBinding extends ViewDataBinding{
  public final AspectRatioImageView image;

  public final RelativeLayout container;

  public View.OnClickListener clickListener;

  public String imageUrl;

  public String title;

  public ViewHolderZeroStateCoursesCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView image, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }
}
