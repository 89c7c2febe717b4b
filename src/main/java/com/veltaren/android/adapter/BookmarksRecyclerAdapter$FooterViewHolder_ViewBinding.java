package com.veltaren.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds the footer fields. Note that bookmarkCreationPosition is the toggleListButton view.
 */
public class BookmarksRecyclerAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private BookmarksRecyclerAdapter.FooterViewHolder target;

  public BookmarksRecyclerAdapter$FooterViewHolder_ViewBinding(BookmarksRecyclerAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.bookmarkCreationPosition = Utils.findRequiredViewAsType(source, R.id.toggleListButton, "field 'bookmarkCreationPosition'", TextView.class);
    target.bookmarkFooterHolder = Utils.findRequiredViewAsType(source, R.id.bookmarkFooterHolder, "field 'bookmarkFooterHolder'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookmarksRecyclerAdapter.FooterViewHolder target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.bookmarkCreationPosition = null;
    target.bookmarkFooterHolder = null;
  }
}
