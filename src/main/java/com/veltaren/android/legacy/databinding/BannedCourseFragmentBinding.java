package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.subview.BannedCourseFragment;

/**
 * Base binding for the banned-course layout; setCourse and setSecondOptionValue fill the bound
 * variables mCourse and mSecondOptionValue.
 */
public abstract class BannedCourseFragmentBinding extends ViewDataBinding {
    public BannedCourseFragment mCourse;
    public Long mSecondOptionValue;
    public final Button actionButton;
    public final TextView priceText;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setCourse(BannedCourseFragment course);

    public abstract void setSecondOptionValue(Long secondOptionValue);

    /**
     * Several arguments go unused, and the fields are filled from arguments whose names do not
     * match them.
     */
    public BannedCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView titleText, TextView priceText2, TextView subtitleText2, TextView priceText3, Button actionButton2, TextView subtitleText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // subtitleText takes priceText3 and priceText takes subtitleText3, so it is the argument
        // position that counts here, not the name.
        this.subtitleText = priceText3;
        this.actionButton = actionButton2;
        this.priceText = subtitleText3;
    }
}
