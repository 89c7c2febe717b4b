package com.veltaren.android.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.veltaren.android.R;

public class VideoMashupLectureFragment$$ViewBinder<T extends com.veltaren.android.lecture.VideoMashupLectureFragment> extends com.veltaren.android.lecture.VideoLectureFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Parent views are bound first. findRequiredView throws if an id is missing from the inflated
    // layout, so the mashup layout must contain all four ids.
    super.bind(finder, target, source);
    target.mashupImageView = finder.castView((View) finder.findRequiredView(source, R.id.assetMashupImageView, "field 'mPresentationImageView'"), R.id.assetMashupImageView, "field 'mPresentationImageView'");
    target.mashupContainer = finder.castView((View) finder.findRequiredView(source, R.id.mainVideoContainer, "field 'mashupAssetContainer'"), R.id.mainVideoContainer, "field 'mashupAssetContainer'");
    target.imageContainer = finder.castView((View) finder.findRequiredView(source, R.id.assetImageContainer, "field 'imageContainer'"), R.id.assetImageContainer, "field 'imageContainer'");
    target.videoContainer = finder.castView((View) finder.findRequiredView(source, R.id.assetVideoContainer, "field 'videoContainer'"), R.id.assetVideoContainer, "field 'videoContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Dropping the references lets the destroyed views be collected while the fragment object
    // lives on.
    target.mashupImageView = null;
    target.mashupContainer = null;
    target.imageContainer = null;
    target.videoContainer = null;
  }
}
