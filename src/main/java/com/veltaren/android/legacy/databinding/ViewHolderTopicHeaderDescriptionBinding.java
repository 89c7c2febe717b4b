package com.veltaren.android.legacy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of view_holder_topic_header_description: its views and the variables the implementation binds onto them.
 */
public abstract class ViewHolderTopicHeaderDescriptionBinding extends ViewDataBinding {

  /**
   * The values last given to the setters; each is null until set, and the bound views take them as
   * they stand.
   */
  protected String mTitle;
  protected String mStats;
  protected String mDescription;
  protected Integer mMaxLines;
  protected Boolean mShowMoreVisible;
  protected String mToggleText;
  protected android.view.View.OnClickListener mOnClickListener;

  public final android.widget.TextView titleView;
  public final android.widget.TextView statsView;
  public final android.widget.TextView descriptionView;
  public final android.widget.TextView toggleView;

  /**
   * localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected ViewHolderTopicHeaderDescriptionBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView, android.widget.TextView statsView, android.widget.TextView descriptionView, android.widget.TextView toggleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.statsView = statsView;
    this.descriptionView = descriptionView;
    this.toggleView = toggleView;
  }
}
