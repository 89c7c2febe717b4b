package com.veltaren.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.veltaren.android.R;

public class BookmarksRecyclerAdapter$FooterViewHolder$$ViewBinder<T extends BookmarksRecyclerAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field bookmarkCreationPosition is bound to the toggleListButton id. Error messages name the
    // field, not the id.
    view = (View) finder.findRequiredView(source, R.id.toggleListButton, "field 'bookmarkCreationPosition'");
    target.bookmarkCreationPosition = (TextView) finder.castView(view, R.id.toggleListButton, "field 'bookmarkCreationPosition'");
    view = (View) finder.findRequiredView(source, R.id.bookmarkFooterHolder, "field 'bookmarkFooterHolder'");
    target.bookmarkFooterHolder = (ViewGroup) finder.castView(view, R.id.bookmarkFooterHolder, "field 'bookmarkFooterHolder'");
  }

  /**
   * Drops both view references.
   */
  @Override public void unbind(T target) {
    target.bookmarkCreationPosition = null;
    target.bookmarkFooterHolder = null;
  }
}
