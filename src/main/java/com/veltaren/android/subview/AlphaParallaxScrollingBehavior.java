package com.veltaren.android.subview;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * Fades the dependency as its Y moves relative to the child's first recorded Y.
 */
public class AlphaParallaxScrollingBehavior extends
        AppBarLayout.ScrollingViewBehavior {
    private int baseY = 0;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          View child, View dependency) {
        // baseY is captured from the child's Y and recaptured on later calls while it is zero or
        // negative.
        if (baseY <= 0) {
            baseY = (int) child.getY();
        }

        // Update alpha
        float ratio = dependency.getY() / baseY;
        dependency.setAlpha(1 - (ratio * ratio));

        // Have super update the translation
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
