package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a category tile shown when there are no courses: its title, its image URL and its
 * click listener.
 */
public abstract class ViewHolderZeroStateCoursesCategoryBinding extends ViewDataBinding {

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mImage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ViewHolderZeroStateCoursesCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
