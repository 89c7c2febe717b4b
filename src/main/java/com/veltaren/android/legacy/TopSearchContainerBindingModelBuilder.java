package com.veltaren.android.legacy;

import android.view.View;

import com.veltaren.android.viewmodel.SearchTabResult;

/**
 * Takes a plain View.OnClickListener and the search result object.
 */
public interface TopSearchContainerBindingModelBuilder {
  TopSearchContainerBindingModelBuilder text(CharSequence text);

  TopSearchContainerBindingModelBuilder clickListener(View.OnClickListener clickListener);

  TopSearchContainerBindingModelBuilder searchResult(SearchTabResult searchResult);
}
