package com.veltaren.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds the note card fields to their views by id. Each view is required, so the layout must
 * contain all six ids with matching types.
 */
public class BookmarksRecyclerAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private BookmarksRecyclerAdapter.BodyViewHolder target;

  public BookmarksRecyclerAdapter$BodyViewHolder_ViewBinding(BookmarksRecyclerAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.bookmarkCreationPosition = Utils.findRequiredViewAsType(source, R.id.bookmarkCreationPosition, "field 'bookmarkCreationPosition'", TextView.class);
    target.bookmarkLogo = Utils.findRequiredViewAsType(source, R.id.bookmarkLogo, "field 'bookmarkLogo'", TextView.class);
    target.bookmarkBody = Utils.findRequiredViewAsType(source, R.id.bookmarkBody, "field 'bookmarkBody'", TextView.class);
    target.bookmarkCreationDate = Utils.findRequiredViewAsType(source, R.id.bookmarkCreationDate, "field 'bookmarkCreationDate'", TextView.class);
    target.bookmarkChapterTitle = Utils.findRequiredViewAsType(source, R.id.bookmarkChapterTitle, "field 'bookmarkChapterTitle'", TextView.class);
    target.bookmarkImageView = Utils.findRequiredViewAsType(source, R.id.bookmarkImageView, "field 'bookmarkImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookmarksRecyclerAdapter.BodyViewHolder target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared before the fields so that later calls fail fast.
    this.target = null;

    target.bookmarkCreationPosition = null;
    target.bookmarkLogo = null;
    target.bookmarkBody = null;
    target.bookmarkCreationDate = null;
    target.bookmarkChapterTitle = null;
    target.bookmarkImageView = null;
  }
}
