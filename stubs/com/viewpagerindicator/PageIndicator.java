/*
 * Stand-in for ViewPagerIndicator, which is served only as an apklib that no class path can take:
 * the members the app calls, written plainly.
 */
package com.viewpagerindicator;

import android.support.v4.view.ViewPager;

/** A view that shows the pages of a ViewPager and follows its current page. */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
  void setViewPager(ViewPager view);

  void setViewPager(ViewPager view, int initialPosition);

  void setCurrentItem(int item);

  void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

  void notifyDataSetChanged();
}
