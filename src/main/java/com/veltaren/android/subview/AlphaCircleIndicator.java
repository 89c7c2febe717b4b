package com.veltaren.android.subview;

import static android.widget.LinearLayout.HORIZONTAL;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * Page indicator that draws every circle with a fill alpha of at least 75. The current page and
 * the one it is scrolling toward get brighter as the pager moves.
 */
public class AlphaCircleIndicator extends CirclePageIndicator {

	public AlphaCircleIndicator(Context context) {
		super(context);
	}

	public AlphaCircleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlphaCircleIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if(mViewPager == null){
			return;
		}
		final int count = mViewPager.getAdapter().getCount();
		if(count == 0){
			return;
		}
		
		// After the adapter shrinks, the current page is clamped to the last page, and this pass
		// draws nothing.
		if(mCurrentPage >= count){
			setCurrentItem(count - 1);
			return;
		}
		
		int longSize;
		int longPaddingBefore;
		int longPaddingAfter;
		int shortPaddingBefore;
		if(mOrientation == HORIZONTAL){
			longSize = getWidth();
			longPaddingBefore = getPaddingLeft();
			longPaddingAfter = getPaddingRight();
			shortPaddingBefore = getPaddingTop();
		}else{
			longSize = getHeight();
			longPaddingBefore = getPaddingTop();
			longPaddingAfter = getPaddingBottom();
			shortPaddingBefore = getPaddingLeft();
		}
		
		// Despite its name, this spacing is five radii; for example, radius 4 puts centres 20px
		// apart.
		final float threeRadius = this.mRadius * 5.0f;
		final float shortOffset = shortPaddingBefore + this.mRadius;
		float longOffset = longPaddingBefore + this.mRadius;
		if (mCentered) {
			// Centring treats count times spacing as the total length; for example, 3 circles at
			// radius 4 take 60px.
			longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((count * threeRadius) / 2.0f);
		}
		
		float dX;
		float dY;

		float pageFillRadius = this.mRadius;
		// The fill shrinks by half the stroke width so the outline sits on its edge. The outline
		// is drawn only when there is a stroke.
		if (mPaintStroke.getStrokeWidth() > 0) {
			pageFillRadius -= mPaintStroke.getStrokeWidth() / 2.0f;
		}

		//Draw the page circles, fading those away from the current page
		for (int iLoop = 0; iLoop < count; iLoop++) {
			float drawLong = longOffset + (iLoop * threeRadius);
			if (mOrientation == HORIZONTAL) {
				dX = drawLong;
				dY = shortOffset;
			} else {
				dX = shortOffset;
				dY = drawLong;
			}

			// Only circles within one page of the scroll position fade. For example, at offset 0.2
			// the current page gets alpha 204, while the next page's 51 is raised to the floor of
			// 75.
			if (Math.abs(mCurrentPage + mPageOffset - (float)iLoop) <= 1) {
				float o = iLoop == mCurrentPage ? 1 - mPageOffset : mPageOffset;
				mPaintPageFill.setAlpha((int)Math.max(75f, o * 255f));
			} else {
				mPaintPageFill.setAlpha(75);
			}
			
			if (mPaintPageFill.getAlpha() > 0) {
				canvas.drawCircle(dX, dY, pageFillRadius, mPaintPageFill);
			}
			
			if (pageFillRadius != this.mRadius) {
				canvas.drawCircle(dX, dY, this.mRadius, mPaintStroke);
			}
		}
	}
}
