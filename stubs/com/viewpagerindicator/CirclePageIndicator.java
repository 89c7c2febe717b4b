/*
 * Stand-in for ViewPagerIndicator, which is served only as an apklib that no class path can take:
 * the members the app calls, written plainly.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of circles, one per page; the current page's circle is filled. */
public class CirclePageIndicator extends View implements PageIndicator {
  protected final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected float mRadius;
  protected ViewPager mViewPager;
  protected ViewPager.OnPageChangeListener mListener;
  protected int mCurrentPage;
  protected int mSnapPage;
  protected float mPageOffset;
  protected int mScrollState;
  protected int mOrientation = LinearLayout.HORIZONTAL;
  protected boolean mCentered = true;
  protected boolean mSnap;

  public CirclePageIndicator(Context context) {
    this(context, null);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Style attributes are ignored: radius, colors, centering and snap keep these fixed values,
    // unlike the library, which reads them from attrs.
    float density = getResources().getDisplayMetrics().density;
    mRadius = 3 * density;
    mPaintPageFill.setStyle(Paint.Style.FILL);
    mPaintPageFill.setColor(Color.TRANSPARENT);
    mPaintStroke.setStyle(Paint.Style.STROKE);
    mPaintStroke.setColor(Color.LTGRAY);
    mPaintStroke.setStrokeWidth(density);
    mPaintFill.setStyle(Paint.Style.FILL);
    mPaintFill.setColor(Color.WHITE);
  }

  @Override protected void onDraw(Canvas canvas) {
    if (mViewPager == null || mViewPager.getAdapter() == null) {
      return;
    }
    int count = mViewPager.getAdapter().getCount();
    float step = mRadius * 3;
    float start = getPaddingLeft() + mRadius;
    if (mCentered) {
      start += (getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f - count * step / 2.0f;
    }
    float y = getPaddingTop() + mRadius;
    // Always lays the circles out in a row; mOrientation is never read, unlike the library's
    // vertical layout.
    for (int i = 0; i < count; i++) {
      canvas.drawCircle(start + i * step, y, mRadius, mPaintStroke);
    }
    int page = mSnap ? mSnapPage : mCurrentPage;
    canvas.drawCircle(start + (page + (mSnap ? 0 : mPageOffset)) * step, y, mRadius, mPaintFill);
  }

  @Override public void setViewPager(ViewPager view) {
    if (mViewPager == view) {
      return;
    }
    if (mViewPager != null) {
      mViewPager.removeOnPageChangeListener(this);
    }
    if (view.getAdapter() == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
    mViewPager = view;
    view.addOnPageChangeListener(this);
    invalidate();
  }

  @Override public void setViewPager(ViewPager view, int initialPosition) {
    setViewPager(view);
    setCurrentItem(initialPosition);
  }

  @Override public void setCurrentItem(int item) {
    if (mViewPager == null) {
      throw new IllegalStateException("ViewPager has not been bound.");
    }
    mViewPager.setCurrentItem(item);
    mCurrentPage = item;
    invalidate();
  }

  @Override public void notifyDataSetChanged() {
    invalidate();
  }

  @Override public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    mListener = listener;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    mCurrentPage = position;
    mPageOffset = positionOffset;
    invalidate();
    if (mListener != null) mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override public void onPageSelected(int position) {
    if (mSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
      mCurrentPage = position;
      mSnapPage = position;
      invalidate();
    }
    if (mListener != null) mListener.onPageSelected(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
    mScrollState = state;
    if (mListener != null) mListener.onPageScrollStateChanged(state);
  }
}
