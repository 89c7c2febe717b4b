package com.veltaren.android.view.coursetaking.lecture.errorstate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.R;

/**
 * Binds the course image for error-state lecture screens. The view must exist in the inflated
 * layout and be an ImageView, or binding fails.
 */
public class BaseErrorStateLectureFragment_ViewBinding implements Unbinder {
    public BaseErrorStateLectureFragment_ViewBinding(BaseErrorStateLectureFragment baseErrorStateLectureFragment, View view) {
        baseErrorStateLectureFragment.courseImg = Utils.castView(Utils.findRequiredView(view, R.id.courseImg, "field 'courseImg'"), R.id.courseImg, "field 'courseImg'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
