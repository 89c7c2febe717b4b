package com.veltaren.android.student.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.instructor.core.model.MinimalUser;

/**
 * Each row shows one discussion. The views are final and fixed at construction.
 */
public abstract class ViewHolderDiscussionListRowBinding extends ViewDataBinding {
  public final TextView authorName;

  public final TextView timestamp;

  public final ConstraintLayout rowLayout;

  public final TextView titleText;

  public final TextView contentText;

  public final TextView replyCount;

  public final ImageView avatarImage;

  public final TextView votesCount;

  /**
   * These bound values start null and are set after construction. Consumers must handle null,
   * including the boxed isResolved.
   */
  public String title;
  public String content;
  public MinimalUser author;
  public Discussion discussion;
  public View.OnClickListener clickHandler;
  public Boolean isResolved;

  /**
   * Arguments are matched by position. Reordering the parameters silently swaps which view each
   * field points to.
   */
  public ViewHolderDiscussionListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorName, TextView timestamp, ConstraintLayout rowLayout,
      TextView titleText, TextView contentText, TextView replyCount, ImageView avatarImage, TextView votesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.timestamp = timestamp;
    this.rowLayout = rowLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.replyCount = replyCount;
    this.avatarImage = avatarImage;
    this.votesCount = votesCount;
  }
}
