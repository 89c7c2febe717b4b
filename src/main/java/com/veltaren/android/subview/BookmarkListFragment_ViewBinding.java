package com.veltaren.android.subview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * ButterKnife binder for BookmarkListFragment; it keeps the target so that unbind can clear the
 * same fields later.
 */
public class BookmarkListFragment_ViewBinding implements Unbinder {
  private BookmarkListFragment target;

  public BookmarkListFragment_ViewBinding(BookmarkListFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout, and the quoted field
    // name appears in that error message.
    target.bookmarkHeader = Utils.findRequiredView(source, R.id.bookmark_header, "field 'bookmarkHeader'");
    target.xButton = Utils.findRequiredViewAsType(source, R.id.x_button, "field 'xButton'", TextView.class);
    // The typed lookup casts the view, so a layout change to a different view class fails here
    // rather than later.
    target.infiniteRecyclerView = Utils.findRequiredViewAsType(source, R.id.bookmarksList, "field 'infiniteRecyclerView'", InfiniteRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarContainer, "field 'progressBar'", ViewGroup.class);
    target.noBookmarkFound = Utils.findRequiredViewAsType(source, R.id.noBookmarkFound, "field 'noBookmarkFound'", ViewGroup.class);
    target.bookmarkLogo = Utils.findRequiredViewAsType(source, R.id.bookmarkLogo, "field 'bookmarkLogo'", TextView.class);
    target.noBookmarkFoundBody = Utils.findRequiredViewAsType(source, R.id.noBookmarkFoundBody, "field 'noBookmarkFoundBody'", TextView.class);
    target.noBookmarkFoundButton = Utils.findRequiredViewAsType(source, R.id.noBookmarkFoundButton, "field 'noBookmarkFoundButton'", TextView.class);
    target.offlineNotificationBar = Utils.findRequiredViewAsType(source, R.id.offline_notification_bar, "field 'offlineNotificationBar'", OfflineNotificationBarView.class);
  }

  @Override
  public void unbind() {
    BookmarkListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder drops its reference even if a later step fails.
    this.target = null;

    // Nulling each view lets the fragment outlive its view hierarchy without leaking it; code that
    // runs after this must check these fields for null.
    target.bookmarkHeader = null;
    target.xButton = null;
    target.infiniteRecyclerView = null;
    target.progressBar = null;
    target.noBookmarkFound = null;
    target.bookmarkLogo = null;
    target.noBookmarkFoundBody = null;
    target.noBookmarkFoundButton = null;
    target.offlineNotificationBar = null;
  }
}
