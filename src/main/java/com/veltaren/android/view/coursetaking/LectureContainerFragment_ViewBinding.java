package com.veltaren.android.view.coursetaking;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.veltaren.android.R;

/**
 * Binds the toolbar and background image; unbind may run only once.
 */
public class LectureContainerFragment_ViewBinding implements Unbinder {
    public LectureContainerFragment target;

    /**
     * Both views are required and type-checked, so a layout missing either id or using another
     * view type fails during binding.
     */
    public LectureContainerFragment_ViewBinding(LectureContainerFragment lectureContainerFragment, View view) {
        this.target = lectureContainerFragment;
        lectureContainerFragment.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        lectureContainerFragment.backgroundImage = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.background_image, "field 'backgroundImage'"), R.id.background_image, "field 'backgroundImage'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LectureContainerFragment lectureContainerFragment = this.target;
        if (lectureContainerFragment != null) {
            this.target = null;
            lectureContainerFragment.toolbar = null;
            lectureContainerFragment.backgroundImage = null;
            return;
        }
        // Reached on a second unbind, after the target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
