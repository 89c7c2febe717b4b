package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.player.exoplayer.UdemyExoplayerView;
import com.veltaren.android.player.exoplayer.VideoControllerView;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

/**
 * Binding of fragment_video_lecture: the player, the subtitles, the controls and the casting panel of the video
 * lecture page; the controls are hidden while the view model loads.
 */
public abstract class FragmentVideoLectureBinding extends ViewDataBinding {
  /**
   * mainVideoContainer is the root in slot 0. The other six views fill slots 1 to 6 in the order
   * of the constructor's parameters.
   */
  public final FrameLayout mainVideoContainer;
  public final UdemyExoplayerView playerView;
  public final LinearLayout subtitleLayout;
  public final VideoControllerView videoControl;
  public final LinearLayout castContainer;
  public final ImageView chromecastThumbnail;
  public final TextView chromecastText;

  /**
   * Set only through setViewModel. The subclass observes the model's isLoading as local field 0,
   * so replacing the model moves that observation.
   */
  @Bindable
  protected VideoLectureViewModel mViewModel;

  protected FragmentVideoLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainVideoContainer, UdemyExoplayerView playerView, LinearLayout subtitleLayout,
      VideoControllerView videoControl, LinearLayout castContainer, ImageView chromecastThumbnail,
      TextView chromecastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainVideoContainer = mainVideoContainer;
    this.playerView = playerView;
    this.subtitleLayout = subtitleLayout;
    this.videoControl = videoControl;
    this.castContainer = castContainer;
    this.chromecastThumbnail = chromecastThumbnail;
    this.chromecastText = chromecastText;
  }

  /**
   * Implemented to store the model, mark bit 0x1 and request a rebind.
   */
  public abstract void setViewModel(VideoLectureViewModel viewModel);

  public VideoLectureViewModel getViewModel() {
    return mViewModel;
  }
}
