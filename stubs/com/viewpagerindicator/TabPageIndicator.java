/*
 * Stand-in for ViewPagerIndicator, which is served only as an apklib that no class path can take:
 * the members the app calls, written plainly.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of tabs, one per page title; a tap on a tab shows its page. */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {
  private final LinearLayout tabLayout;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;
  private int selectedIndex;
  private Integer textColor;

  public TabPageIndicator(Context context) {
    this(context, null);
  }

  public TabPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    tabLayout = new LinearLayout(context);
    addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
  }

  public void setTextColor(int color) {
    textColor = color;
    for (int i = 0; i < tabLayout.getChildCount(); i++) {
      ((TextView) tabLayout.getChildAt(i)).setTextColor(color);
    }
  }

  @Override public void setViewPager(ViewPager view) {
    if (viewPager == view) {
      return;
    }
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    if (view.getAdapter() == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
    viewPager = view;
    // Adds itself beside the pager's other listeners; ViewPagerIndicator instead calls
    // setOnPageChangeListener, which replaces any listener already set on the pager.
    view.addOnPageChangeListener(this);
    notifyDataSetChanged();
  }

  @Override public void setViewPager(ViewPager view, int initialPosition) {
    setViewPager(view);
    setCurrentItem(initialPosition);
  }

  @Override public void notifyDataSetChanged() {
    tabLayout.removeAllViews();
    PagerAdapter adapter = viewPager.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      CharSequence title = adapter.getPageTitle(i);
      TextView tab = new TextView(getContext());
      tab.setText(title != null ? title : "");
      tab.setGravity(Gravity.CENTER);
      int pad = (int) (12 * getResources().getDisplayMetrics().density);
      tab.setPadding(pad, 0, pad, 0);
      if (textColor != null) {
        tab.setTextColor(textColor);
      }
      final int index = i;
      tab.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          viewPager.setCurrentItem(index);
        }
      });
      tabLayout.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
    setCurrentItem(Math.min(selectedIndex, Math.max(0, adapter.getCount() - 1)));
  }

  /**
   * With no pager bound, this only records the index and marks the tabs; ViewPagerIndicator throws
   * IllegalStateException here instead.
   */
  @Override public void setCurrentItem(int item) {
    selectedIndex = item;
    if (viewPager != null && viewPager.getCurrentItem() != item) {
      viewPager.setCurrentItem(item);
    }
    for (int i = 0; i < tabLayout.getChildCount(); i++) {
      tabLayout.getChildAt(i).setSelected(i == item);
    }
  }

  @Override public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override public void onPageSelected(int position) {
    setCurrentItem(position);
    if (listener != null) listener.onPageSelected(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
    if (listener != null) listener.onPageScrollStateChanged(state);
  }
}
