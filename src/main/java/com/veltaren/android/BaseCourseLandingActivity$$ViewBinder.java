package com.veltaren.android;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.veltaren.android.subview.OfflineNotificationBarView;

/**
 * Binds and releases the base activity's views by resource id. Every view is required, so a layout
 * missing any of them fails at bind time.
 */
public class BaseCourseLandingActivity$$ViewBinder<T extends BaseCourseLandingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up, then cast to the field's type; the field names in the strings are
    // used in error messages.
    view = finder.findRequiredView(source, R.id.offline_notification_bar, "field 'offlineNotificationBar'");
    target.offlineNotificationBar = finder.castView(view, R.id.offline_notification_bar, "field 'offlineNotificationBar'");
    view = finder.findRequiredView(source, R.id.promoAssetVideoSurface, "field 'videoSurface'");
    target.videoSurface = finder.castView(view, R.id.promoAssetVideoSurface, "field 'videoSurface'");
    view = finder.findRequiredView(source, R.id.courseLandingTopContainer, "field 'portraitTopContainer'");
    target.portraitTopContainer = finder.castView(view, R.id.courseLandingTopContainer, "field 'portraitTopContainer'");
    view = finder.findRequiredView(source, R.id.promoAssetProgress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.promoAssetProgress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.promoAssetContainer, "field 'promoAssetContainer'");
    target.promoAssetContainer = finder.castView(view, R.id.promoAssetContainer, "field 'promoAssetContainer'");
    view = finder.findRequiredView(source, R.id.courseLandingCourseImageView, "field 'courseImageView'");
    target.courseImageView = finder.castView(view, R.id.courseLandingCourseImageView, "field 'courseImageView'");
  }

  /**
   * Nulls every bound field. Code that runs after unbind, such as onDestroy's listener reset,
   * would then see null views.
   */
  @Override public void unbind(T target) {
    target.offlineNotificationBar = null;
    target.videoSurface = null;
    target.portraitTopContainer = null;
    target.progressBar = null;
    target.promoAssetContainer = null;
    target.courseImageView = null;
  }
}
