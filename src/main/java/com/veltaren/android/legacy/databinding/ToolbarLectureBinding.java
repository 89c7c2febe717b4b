package com.veltaren.android.legacy.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLectureBinding {
    public static ToolbarLectureBinding bind(View view) {
        // Fails fast with the name "rootView" rather than failing later on the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root view must itself be a MaterialToolbar, otherwise this throws
        // ClassCastException.
        MaterialToolbar materialToolbar = (MaterialToolbar) view;
        return new ToolbarLectureBinding();
    }
}
