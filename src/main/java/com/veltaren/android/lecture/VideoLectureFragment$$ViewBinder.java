package com.veltaren.android.lecture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;
import com.veltaren.android.player.exoplayer.ExoPlayerVideoControllerView;
import com.veltaren.android.player.exoplayer.UdemyExoplayerView;

/**
 * Binds the views of VideoLectureFragment after its base class bindings. Both clickable views
 * route to playerViewClicked.
 */
public class VideoLectureFragment$$ViewBinder<T extends VideoLectureFragment> extends BaseVideoLectureFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.playerView, "field 'playerView' and method 'playerViewClicked'");
    target.playerView = (UdemyExoplayerView) finder.castView(view, R.id.playerView, "field 'playerView'");
    // Debounced listener, so quick repeated taps do not toggle the controller twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playerViewClicked();
      }
    });
    target.videoController = (ExoPlayerVideoControllerView) finder.castView((View) finder.findRequiredView(source, R.id.video_control, "field 'videoController'"), R.id.video_control, "field 'videoController'");
    // Optional binding: layouts without the audio cover image leave assetImageView null.
    target.assetImageView = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.assetAudioBackgroundImage, null), R.id.assetAudioBackgroundImage, "field 'assetImageView'");
    view = (View) finder.findRequiredView(source, R.id.mainVideoContainer, "field 'mainVideoContainer' and method 'playerViewClicked'");
    target.mainVideoContainer = (ViewGroup) finder.castView(view, R.id.mainVideoContainer, "field 'mainVideoContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playerViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clears the view references on unbind so the fragment does not hold views that were
    // destroyed.
    target.playerView = null;
    target.videoController = null;
    target.assetImageView = null;
    target.mainVideoContainer = null;
  }
}
