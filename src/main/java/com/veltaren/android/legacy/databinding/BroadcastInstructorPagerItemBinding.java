package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BroadcastInstructorPagerItemBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView headlineText;

  public final TextView nameText;

  /**
   * Binding variables set through the abstract setters below; the layout's generated subclass
   * implements those setters.
   */
  public String instructorName;

  public String instructorTitle;

  /**
   * Boxed Integer, so it can hold null when no position is bound.
   */
  public Integer position;

  public BroadcastInstructorPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView nameText, TextView headlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.headlineText = headlineText;
  }

  public abstract void setInstructorName(String instructorName);

  public abstract void setInstructorTitle(String instructorTitle);

  public abstract void setPosition(Integer position);
}
