package com.veltaren.android.subview;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * Radio button of a filter option that a second tap unchecks again, so an option can be dropped
 * without picking another one.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(Context context) {
        super(context);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * RadioButton.toggle only ever checks. Flipping here lets a tap on the checked button uncheck
     * it.
     */
    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
