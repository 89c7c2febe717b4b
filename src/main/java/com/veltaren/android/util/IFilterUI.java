package com.veltaren.android.util;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Filter panel views. The recommended getters return Buttons even when named as text views.
 */
public interface IFilterUI {
		public Button getApplyFiltersButton();
		public Button getResetFiltersButton();
		public Button getRecommendedTextView();
		public Button getRecommendedTextArrowButtonView();
		public LinearLayout getFilterContainer();
		public void  setFilterEnableState(boolean enable);
}
