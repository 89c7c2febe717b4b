package com.veltaren.android.subview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A CircleButton that is always given a white colour once it is set up.
 */
public class NonAnimatedCircle extends CircleButton {

    public NonAnimatedCircle(Context context) {
        super(context);
    }

    public NonAnimatedCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonAnimatedCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attributeSet) {
        // Base setup runs first so that its colour is then replaced by white.
        super.init(context, attributeSet);
        setColor(Color.WHITE);
    }
}
