package com.veltaren.android.search

import com.arlib.floatingsearchview.FloatingSearchView

internal class SearchBarHomeActionClickListener(private val function: () -> Unit) :
    FloatingSearchView.OnHomeActionClickListener {
  /**
   * Forwards the home button click unchanged to the supplied function.
   */
  override fun onHomeClicked() {
    function()
  }

}
