package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the course issues panel, exposing its two rating buttons and four issue check boxes.
 */
public abstract class LayoutRatingCourseIssuesBinding extends ViewDataBinding {
    public final ImageView buttonEasy;
    public final ImageView buttonHard;
    public final CheckBox checkContentUnsupported;
    public final CheckBox checkDesktopNeeded;
    public final CheckBox checkHardToSee;
    public final CheckBox checkVideoLong;

    /**
     * Arguments map by position: the two image views become buttonEasy and buttonHard, and the
     * four check boxes in order become contentUnsupported, desktopNeeded, hardToSee and videoLong.
     * 0 local fields: nothing is observed.
     */
    public LayoutRatingCourseIssuesBinding(Object obj, View view, ImageView imageView, ImageView imageView2, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4) {
        super(obj, view, 0);
        this.buttonEasy = imageView;
        this.buttonHard = imageView2;
        this.checkContentUnsupported = checkBox;
        this.checkDesktopNeeded = checkBox2;
        this.checkHardToSee = checkBox3;
        this.checkVideoLong = checkBox4;
    }
}
