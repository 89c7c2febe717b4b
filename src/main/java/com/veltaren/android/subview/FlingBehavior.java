package com.veltaren.android.subview;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl,
                                 View target, float velocityX, float velocityY, boolean consumed)
    {
        // Only scrolling views report an offset; other targets keep the consumed flag they came
        // with.
        if( target instanceof ScrollingView ) {
            ScrollingView scrollView = (ScrollingView)target;
            // the fling counts as consumed when it goes down
            // or the list is not scrolled to the top
            consumed = velocityY > 0 || scrollView.computeVerticalScrollOffset() > 0;
        }

        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }

}
