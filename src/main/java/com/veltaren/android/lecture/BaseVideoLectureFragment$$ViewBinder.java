package com.veltaren.android.lecture;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Binds the progress bar, subtitle layout and video container views into the fragment.
 */
public class BaseVideoLectureFragment$$ViewBinder<T extends com.veltaren.android.lecture.BaseVideoLectureFragment>
         implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The progress bar is required and fails binding if it is missing; the other two views may be
    // absent and then stay null.
    view = finder.findRequiredView(source, R.id.assetStatus, "field 'assetLoadingProgress'");
    target.assetLoadingProgress = finder.castView(view, R.id.assetStatus, "field 'assetLoadingProgress'");
    view = finder.findOptionalView(source, R.id.subtitleLayout, null);
    target.subtitleLayout = finder.castView(view, R.id.subtitleLayout, "field 'subtitleLayout'");
    view = finder.findOptionalView(source, R.id.mainVideoContainer, null);
    target.assetContainer = finder.castView(view, R.id.mainVideoContainer, "field 'assetContainer'");
  }

  /**
   * Clears the view references so the fragment does not hold views after they are torn down.
   */
  @Override public void unbind(T target) {
    target.assetLoadingProgress = null;
    target.subtitleLayout = null;
    target.assetContainer = null;
  }
}
