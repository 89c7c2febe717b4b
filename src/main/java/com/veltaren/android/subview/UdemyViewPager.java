package com.veltaren.android.subview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.veltaren.android.R;

/**
 * ViewPager whose height is set to its tallest page instead of the height offered by the parent.
 */
public class UdemyViewPager extends ViewPager {

    public UdemyViewPager(Context context) {
        super(context);
    }

    public UdemyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;

        // Each page is measured with an unbounded height so it reports its natural height, and the
        // largest value wins. With no pages the pager is measured at height 0.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childHeight = 0;

            // Work-around for pages with a feature image: the image is measured instead of the whole page
            // and its height is used for the page.
            View view = childView.findViewById(R.id.feature_img);
            if (view != null) {

                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                childHeight = view.getMeasuredHeight();
            } // end of work around
            else {
                childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                childHeight = childView.getMeasuredHeight();
            }

            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight;
            }
        }

        // The width spec is passed through unchanged,
        //  only overriding the height with the tallest page.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));
    }
}
