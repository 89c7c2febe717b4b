package com.veltaren.android.legacy;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.veltaren.android.discover.filter.SortOption;

import java.util.List;

/**
 * The selection int is set apart from the sortOptions list, so both must be set to match.
 */
public interface DiscoverSortOptionBindingModelBuilder {
  DiscoverSortOptionBindingModelBuilder selected(boolean selected);

  DiscoverSortOptionBindingModelBuilder text(CharSequence text);

  /**
   * Uses the data binding adapter callback type, not a listener from this package.
   */
  DiscoverSortOptionBindingModelBuilder onItemSelectedListener(
      AdapterViewBindingAdapter.OnItemSelected onItemSelectedListener);

  DiscoverSortOptionBindingModelBuilder selection(int selection);

  /**
   * Takes a List of SortOption, so the list's order is the order callers supply.
   */
  DiscoverSortOptionBindingModelBuilder sortOptions(List<SortOption> sortOptions);
}
