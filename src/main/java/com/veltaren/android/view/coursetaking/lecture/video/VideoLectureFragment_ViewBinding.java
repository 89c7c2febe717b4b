package com.veltaren.android.view.coursetaking.lecture.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltaren.android.R;
import com.veltaren.android.player.exoplayer.VideoControllerView;
import com.veltaren.android.player.exoplayer.UdemyExoplayerView;
import com.veltaren.android.view.coursetaking.lecture.BaseMediaLectureFragment_ViewBinding;

public class VideoLectureFragment_ViewBinding extends BaseMediaLectureFragment_ViewBinding {
  public VideoLectureFragment videoTarget;

  public View playerViewClickable;

  public View mainVideoContainerClickable;

  public VideoLectureFragment_ViewBinding(final VideoLectureFragment target, View source) {
    super(target, source);

    videoTarget = target;

    View view;
    view = Utils.findRequiredView(source, R.id.playerView, "field 'playerView' and method 'playerViewClicked'");
    target.playerView = Utils.castView(view, R.id.playerView, "field 'playerView'", UdemyExoplayerView.class);
    playerViewClickable = view;
    // Debouncing drops rapid repeat taps so playerViewClicked is not run several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerViewClicked();
      }
    });
    target.videoController = Utils.castView(Utils.findRequiredView(source, R.id.video_control, "field 'videoController'"), R.id.video_control, "field 'videoController'", VideoControllerView.class);
    target.subtitleLayout = Utils.castView(Utils.findRequiredView(source, R.id.subtitleLayout, "field 'subtitleLayout'"), R.id.subtitleLayout, "field 'subtitleLayout'", LinearLayout.class);
    target.chromecastText = Utils.castView(Utils.findRequiredView(source, R.id.chromecast_text, "field 'chromecastText'"), R.id.chromecast_text, "field 'chromecastText'", TextView.class);
    target.chromecastThumbnail = Utils.castView(Utils.findRequiredView(source, R.id.chromecast_thumbnail, "field 'chromecastThumbnail'"), R.id.chromecast_thumbnail, "field 'chromecastThumbnail'", ImageView.class);
    target.castContainer = Utils.findRequiredView(source, R.id.cast_container, "field 'castContainer'");
    // The container has no field here; it only forwards taps to the same handler as the player
    // view.
    view = Utils.findRequiredView(source, R.id.mainVideoContainer, "method 'playerViewClicked'");
    mainVideoContainerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoLectureFragment target = videoTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    videoTarget = null;

    target.playerView = null;
    target.videoController = null;
    target.subtitleLayout = null;
    target.chromecastText = null;
    target.chromecastThumbnail = null;
    target.castContainer = null;

    // Listeners are removed so the detached views no longer hold the fragment through the
    // anonymous classes.
    playerViewClickable.setOnClickListener(null);
    playerViewClickable = null;
    mainVideoContainerClickable.setOnClickListener(null);
    mainVideoContainerClickable = null;

    // Runs last because the base unbind throws if called twice and the subclass state should be
    // gone first.
    super.unbind();
  }
}
