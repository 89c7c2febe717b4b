package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.R;

/**
 * Binds the three views every non-video lecture screen needs. The action button is kept as a plain
 * View, and the other two must be ImageViews.
 */
public class NonVideoLectureFragment_ViewBinding implements Unbinder {
    public NonVideoLectureFragment_ViewBinding(NonVideoLectureFragment nonVideoLectureFragment, View view) {
        nonVideoLectureFragment.courseImg = Utils.castView(Utils.findRequiredView(view, R.id.courseImg, "field 'courseImg'"), R.id.courseImg, "field 'courseImg'", ImageView.class);
        nonVideoLectureFragment.actionButton = Utils.findRequiredView(view, R.id.getStartedBtn, "field 'actionButton'");
        nonVideoLectureFragment.fullscreenBtn = Utils.castView(Utils.findRequiredView(view, R.id.fullscreen, "field 'fullscreenBtn'"), R.id.fullscreen, "field 'fullscreenBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
