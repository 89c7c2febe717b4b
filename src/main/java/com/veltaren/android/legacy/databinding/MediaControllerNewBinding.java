package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.subview.ClickableImageView;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

/**
 * Base for the video player controls. Of the many views passed in, only six buttons are kept as
 * fields; seek bar, time labels, title, thumbnail and layouts are accepted but not stored.
 */
public abstract class MediaControllerNewBinding extends ViewDataBinding {
  public final ImageView previousButton;

  public final ClickableImageView rewindButton;

  public final ClickableImageView playPauseButton;

  public final ImageView nextButton;

  public final ClickableImageView fastForwardButton;

  public final ClickableImageView closeButton;

  /**
   * A public constant fixed at zero; nothing in this class reads it.
   */
  public static final int DEFAULT_VALUE = 0;

  /**
   * The lecture view model last passed to setViewModel; null until one is bound.
   */
  public VideoLectureViewModel mViewModel;

  public MediaControllerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previousButton, ClickableImageView rewindButton, ImageView lectureThumbnail,
      SeekBar seek, TextView currentTime, ClickableImageView playPauseButton, View controlsDivider,
      ClickableImageView audioButton, ClickableImageView closedCaptionsButton, ImageView nextButton,
      RelativeLayout topControlsLayout, ClickableImageView fastForwardButton,
      LinearLayout bottomControlsLayout, ClickableImageView closeButton, TextView lectureTitle,
      TextView totalTime, TextView playbackSpeed, ImageView fullscreenButton,
      FrameLayout videoOverlay, TextView livePlaybackX) {
    // The parent constructor runs before any final button field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.rewindButton = rewindButton;
    this.playPauseButton = playPauseButton;
    this.nextButton = nextButton;
    this.fastForwardButton = fastForwardButton;
    this.closeButton = closeButton;
  }

  /**
   * Set the viewmodel
   * @param viewModel The viewmodel to use
   */
  public abstract void setViewModel(VideoLectureViewModel viewModel);
}
