package com.veltaren.android.subview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.veltaren.android.R;

/**
 * Binds the bookmark list screen's views; every one is required, so a missing id throws while
 * binding.
 */
public class BookmarkListFragment$$ViewBinder<T extends BookmarkListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.bookmark_header, "field 'bookmarkHeader'");
    target.bookmarkHeader = view;
    view = (View) finder.findRequiredView(source, R.id.x_button, "field 'xButton'");
    target.xButton = (TextView) finder.castView(view, R.id.x_button, "field 'xButton'");
    // The field infiniteRecyclerView comes from the bookmarksList id.
    view = (View) finder.findRequiredView(source, R.id.bookmarksList, "field 'infiniteRecyclerView'");
    target.infiniteRecyclerView = (InfiniteRecyclerView) finder.castView(view, R.id.bookmarksList, "field 'infiniteRecyclerView'");
    // progressBar holds the ViewGroup with id progressBarContainer.
    view = (View) finder.findRequiredView(source, R.id.progressBarContainer, "field 'progressBar'");
    target.progressBar = (ViewGroup) finder.castView(view, R.id.progressBarContainer, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.noBookmarkFound, "field 'noBookmarkFound'");
    target.noBookmarkFound = (ViewGroup) finder.castView(view, R.id.noBookmarkFound, "field 'noBookmarkFound'");
    view = (View) finder.findRequiredView(source, R.id.bookmarkLogo, "field 'bookmarkLogo'");
    target.bookmarkLogo = (TextView) finder.castView(view, R.id.bookmarkLogo, "field 'bookmarkLogo'");
    view = (View) finder.findRequiredView(source, R.id.noBookmarkFoundBody, "field 'noBookmarkFoundBody'");
    target.noBookmarkFoundBody = (TextView) finder.castView(view, R.id.noBookmarkFoundBody, "field 'noBookmarkFoundBody'");
    view = (View) finder.findRequiredView(source, R.id.noBookmarkFoundButton, "field 'noBookmarkFoundButton'");
    target.noBookmarkFoundButton = (TextView) finder.castView(view, R.id.noBookmarkFoundButton, "field 'noBookmarkFoundButton'");
    view = (View) finder.findRequiredView(source, R.id.offline_notification_bar, "field 'offlineNotificationBar'");
    target.offlineNotificationBar = (OfflineNotificationBarView) finder.castView(view, R.id.offline_notification_bar, "field 'offlineNotificationBar'");
  }

  /**
   * Clears every view reference so the target holds none of them once unbound.
   */
  @Override public void unbind(T target) {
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
