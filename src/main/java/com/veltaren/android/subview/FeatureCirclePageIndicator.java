package com.veltaren.android.subview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * A {@link CirclePageIndicator} for a looping pager: it shows one circle per course and takes
 * page positions modulo the course count.
 */
public class FeatureCirclePageIndicator extends CirclePageIndicator {
    public int courseSize;

    public FeatureCirclePageIndicator(Context context) {
        super(context);
    }

    public FeatureCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeatureCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mViewPager == null) {
            return;
        }
        // Adapter count is divided by 50, e.g. 250 pages give 5 circles; a count under 50 draws
        // nothing.
        final int count = mViewPager.getAdapter().getCount()/50;
        if (count == 0) {
            return;
        }

        // A page past the last circle is clamped and drawing waits for the next pass.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        //Draws the circles.
        final int longSize;
        final int paddingLong;
        final int paddingLongEnd;
        final int paddingShort;
        if (mOrientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            paddingLong = getPaddingLeft();
            paddingLongEnd = getPaddingRight();
            paddingShort = getPaddingTop();
        } else {
            longSize = getHeight();
            paddingLong = getPaddingTop();
            paddingLongEnd = getPaddingBottom();
            paddingShort = getPaddingLeft();
        }

        float threeRadius = mRadius * 3;
        float shortOffset = paddingShort + mRadius;
        float longOffset = paddingLong + mRadius;
        if (mCentered) {
            // Centres the row: a 6px radius and 5 circles span 90px, shifted to mid of the padded
            // length.
            longOffset += ((longSize - paddingLong - paddingLongEnd) / 2.0f) - ((count * threeRadius) / 2.0f);
        }
        float dX;
        float dY;

        //Shrinks the page fill radius by half the stroke width.
        float radius = mRadius;
        if (mPaintStroke.getStrokeWidth() > 0) {
            radius -= mPaintStroke.getStrokeWidth() / 2.0f;
        }

        //Draws one circle per page.
        for(int iLoop = 0; iLoop < count; iLoop++){
            float drawLong = threeRadius * iLoop + longOffset;
            if (mOrientation == LinearLayout.HORIZONTAL) {
                dX = drawLong;
                dY = shortOffset;
            } else {
                dX = shortOffset;
                dY = drawLong;
            }
            if (mPaintPageFill.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, radius, mPaintPageFill);
            }

            // Outline is drawn only when a stroke shrank the fill radius.
            if (radius != mRadius) {
                canvas.drawCircle(dX, dY, mRadius, mPaintStroke);
            }
        }

        //Draw the filled circle according to the current scroll
        float cx = (mSnap ? mSnapPage : mCurrentPage) * threeRadius;
        if (!mSnap) {
            cx += mPageOffset * threeRadius;
        }

        if (mOrientation == LinearLayout.HORIZONTAL) {
            dX = cx + longOffset;
            dY = shortOffset;
        } else {
            dX = shortOffset;
            dY = cx + longOffset;
        }

        // Whenever the pager sits on a multiple of courseSize past page 0, the fill is drawn at
        // the first circle.
        if (mCurrentPage > 0 && mViewPager.getCurrentItem() % courseSize == 0) {
            canvas.drawCircle(longOffset, dY, mRadius, mPaintFill);
        } else {
            canvas.drawCircle(dX, dY, mRadius, mPaintFill);
        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // courseSize must be set non-zero before scrolling, or the modulo throws.
        mCurrentPage = position % courseSize;
        mPageOffset = positionOffset;
        invalidate();

        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position % courseSize;
            // The snap page keeps the wrapped position, like the current page.
            mSnapPage = position % courseSize;
            invalidate();
        }

        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    public void setCourseSize(int size) {
        courseSize = size;
    }
}
