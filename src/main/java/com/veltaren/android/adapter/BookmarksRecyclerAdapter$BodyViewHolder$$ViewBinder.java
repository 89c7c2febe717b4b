package com.veltaren.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.veltaren.android.R;

public class BookmarksRecyclerAdapter$BodyViewHolder$$ViewBinder<T extends BookmarksRecyclerAdapter.BodyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the field, when the layout lacks the id. castView throws when
   * the view is of another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.bookmarkCreationPosition, "field 'bookmarkCreationPosition'");
    target.bookmarkCreationPosition = (TextView) finder.castView(view, R.id.bookmarkCreationPosition, "field 'bookmarkCreationPosition'");
    view = (View) finder.findRequiredView(source, R.id.bookmarkLogo, "field 'bookmarkLogo'");
    target.bookmarkLogo = (TextView) finder.castView(view, R.id.bookmarkLogo, "field 'bookmarkLogo'");
    view = (View) finder.findRequiredView(source, R.id.bookmarkBody, "field 'bookmarkBody'");
    target.bookmarkBody = (TextView) finder.castView(view, R.id.bookmarkBody, "field 'bookmarkBody'");
    view = (View) finder.findRequiredView(source, R.id.bookmarkCreationDate, "field 'bookmarkCreationDate'");
    target.bookmarkCreationDate = (TextView) finder.castView(view, R.id.bookmarkCreationDate, "field 'bookmarkCreationDate'");
    view = (View) finder.findRequiredView(source, R.id.bookmarkChapterTitle, "field 'bookmarkChapterTitle'");
    target.bookmarkChapterTitle = (TextView) finder.castView(view, R.id.bookmarkChapterTitle, "field 'bookmarkChapterTitle'");
    view = (View) finder.findRequiredView(source, R.id.bookmarkImageView, "field 'bookmarkImageView'");
    // The image view is the only field that is not a TextView.
    target.bookmarkImageView = (ImageView) finder.castView(view, R.id.bookmarkImageView, "field 'bookmarkImageView'");
  }

  /**
   * Clears every view reference so the holder no longer keeps the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.bookmarkCreationPosition = null;
    target.bookmarkLogo = null;
    target.bookmarkBody = null;
    target.bookmarkCreationDate = null;
    target.bookmarkChapterTitle = null;
    target.bookmarkImageView = null;
  }
}
