package com.veltaren.android.player;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

public class VideoControllerView$$ViewBinder<T extends com.veltaren.android.player.VideoControllerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mediacontroller_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.mediacontroller_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.time_current, "field 'mCurrentTime'");
    target.mCurrentTime = finder.castView(view, R.id.time_current, "field 'mCurrentTime'");
    view = finder.findRequiredView(source, R.id.pause, "field 'mPauseButton' and method 'playPauseClicked'");
    target.mPauseButton = finder.castView(view, R.id.pause, "field 'mPauseButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playPauseClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ffwd, "field 'mFfwdButton'");
    target.mFfwdButton = finder.castView(view, R.id.ffwd, "field 'mFfwdButton'");
    view = finder.findRequiredView(source, R.id.bookmark, "field 'mBookmarkButton'");
    target.mBookmarkButton = finder.castView(view, R.id.bookmark, "field 'mBookmarkButton'");
    view = finder.findRequiredView(source, R.id.rew, "field 'mRewButton'");
    target.mRewButton = finder.castView(view, R.id.rew, "field 'mRewButton'");
    view = finder.findRequiredView(source, R.id.fullscreen, "field 'mFullscreenButton' and method 'fullscreenClicked'");
    target.mFullscreenButton = finder.castView(view, R.id.fullscreen, "field 'mFullscreenButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fullscreenClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bookmarkAnimation, "field 'bookmarkAnimation'");
    target.bookmarkAnimation = view;
  }

  /**
   * Nulls every bound field. The controller's null checks on these fields are what guard use after
   * this.
   */
  @Override public void unbind(T target) {
    target.mProgress = null;
    target.mEndTime = null;
    target.mCurrentTime = null;
    target.mPauseButton = null;
    target.mFfwdButton = null;
    target.mBookmarkButton = null;
    target.mRewButton = null;
    target.mFullscreenButton = null;
    target.bookmarkAnimation = null;
  }
}
