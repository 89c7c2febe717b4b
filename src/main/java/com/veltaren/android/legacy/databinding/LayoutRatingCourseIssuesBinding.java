/*
 * Holds the views of the course issues panel for callers to read and change directly: two image
 * views and four check boxes, each set once in the constructor.
 */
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

    public LayoutRatingCourseIssuesBinding(Object _bindingComponent, View _root, ImageView buttonEasy, ImageView buttonHard, CheckBox checkContentUnsupported, CheckBox checkDesktopNeeded, CheckBox checkHardToSee, CheckBox checkVideoLong) {
        // The 0 tells the base binding there are no observable fields to watch, so the panel binds
        // no data of its own.
        super(_bindingComponent, _root, 0);
        this.buttonEasy = buttonEasy;
        this.buttonHard = buttonHard;
        this.checkContentUnsupported = checkContentUnsupported;
        this.checkDesktopNeeded = checkDesktopNeeded;
        this.checkHardToSee = checkHardToSee;
        this.checkVideoLong = checkVideoLong;
    }
}
