package com.veltaren.android.view.coursetaking.lecture;

import android.content.res.Configuration;
import android.os.Bundle;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.OrientationState;
import com.veltaren.android.util.ScreenUtils;

public abstract class BaseMediaLectureFragment extends BaseLectureFragment {

    public BaseMediaLectureFragment() {
        // Injection runs in the constructor, so dependencies exist before any lifecycle callback.
        UdemyApplication.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones only: anything not reported as portrait counts as landscape, and the shared flag
        // is left untouched on tablets.
        if (!ScreenUtils.isTablet()) {
            OrientationState.isLandscape = ScreenUtils.getOrientation(getActivity()) != Configuration.ORIENTATION_PORTRAIT;
        }
    }
}
