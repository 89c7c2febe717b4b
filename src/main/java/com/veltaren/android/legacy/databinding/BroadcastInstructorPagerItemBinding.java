package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BroadcastInstructorPagerItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView nameView;

  public final TextView titleView;

  /**
   * Binding variables set through the abstract setters below; the layout's generated subclass
   * implements those setters.
   */
  @Bindable
  protected int mImageId;

  @Bindable
  protected String mName;

  @Bindable
  protected String mTitle;

  protected BroadcastInstructorPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView nameView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.titleView = titleView;
  }

  public abstract void setImageId(int imageId);

  public int getImageId() {
    return mImageId;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
