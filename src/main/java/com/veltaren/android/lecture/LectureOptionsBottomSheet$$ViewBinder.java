package com.veltaren.android.lecture;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

/**
 * ButterKnife binder: finds the required views in the sheet layout and sends clicks to the sheet's
 * handler methods.
 */
public class LectureOptionsBottomSheet$$ViewBinder<T extends LectureOptionsBottomSheet> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the id is missing from the layout, so the layout has to
    // contain all of these views.
    view = finder.findRequiredView(source, R.id.video_quality, "field 'videoQualityView' and method 'videoQualityClicked'");
    target.videoQualityView = view;
    // A debouncing listener, so quick repeated taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoQualityClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.playback_speed, "field 'playSpeedView' and method 'playbackSpeedClicked'");
    target.playSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playbackSpeedClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.closed_captions, "field 'closedCaptionsView' and method 'closedCaptionClicked'");
    target.closedCaptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closedCaptionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bookmarks, "field 'bookmarksTxt' and method 'bookmarksClicked'");
    target.bookmarksTxt = finder.castView(view, R.id.bookmarks, "field 'bookmarksTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmarksClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.save_for_offline, "field 'saveForOfflineTxt' and method 'saveForOfflineClicked'");
    target.saveForOfflineTxt = finder.castView(view, R.id.save_for_offline, "field 'saveForOfflineTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveForOfflineClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.mark_as_complete, "field 'markedAsCompletedTxt' and method 'markAsCompleteClicked'");
    target.markedAsCompletedTxt = finder.castView(view, R.id.mark_as_complete, "field 'markedAsCompletedTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markAsCompleteClicked();
      }
    });
    target.videoQualityValueTxt = finder.castView(finder.findRequiredView(source, R.id.video_quality_value, "field 'videoQualityValueTxt'"), R.id.video_quality_value, "field 'videoQualityValueTxt'");
    target.playSpeedValueTxt = finder.castView(finder.findRequiredView(source, R.id.playback_speed_value, "field 'playSpeedValueTxt'"), R.id.playback_speed_value, "field 'playSpeedValueTxt'");
    target.closedCaptionValueTxt = finder.castView(finder.findRequiredView(source, R.id.closed_captions_value, "field 'closedCaptionValueTxt'"), R.id.closed_captions_value, "field 'closedCaptionValueTxt'");
  }

  @Override
  public void unbind(T target) {
    // Only nulls the fields. The click listeners stay attached to the views.
    target.videoQualityView = null;
    target.playSpeedView = null;
    target.closedCaptionsView = null;
    target.bookmarksTxt = null;
    target.saveForOfflineTxt = null;
    target.markedAsCompletedTxt = null;
    target.videoQualityValueTxt = null;
    target.playSpeedValueTxt = null;
    target.closedCaptionValueTxt = null;
  }
}
