package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.dao.model.User;
import com.veltaren.android.util.LazyString;

/**
 * Binding of the announcement row (layout view_holder_announcement, binding class named
 * AnnouncementRowBinding in its data block), with the variables the AnnouncementBindingModel_ sets:
 * the author, the announcement's title and text and its creation time.
 */
public abstract class AnnouncementRowBinding extends ViewDataBinding {
  /**
   * Title line of the row; the binding sets its text and hides it when the title is blank.
   */
  public final TextView announcementTitle;

  /**
   * Author picture; the binding loads it from the author's image URL or shows a placeholder.
   */
  public final ImageView announcementUserImage;

  /**
   * Each variable below is written by its setter in the subclass, which also marks it dirty so the
   * next pass rebinds it.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  @Bindable
  protected LazyString mCreated;

  /**
   * The implementation passes zero here because none of these variables is observed for changes.
   */
  protected AnnouncementRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcementTitle, ImageView announcementUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementTitle = announcementTitle;
    this.announcementUserImage = announcementUserImage;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setCreated(@Nullable LazyString created);

  @Nullable
  public LazyString getCreated() {
    return mCreated;
  }
}
