package com.veltaren.android.search

import android.view.MenuItem
import com.arlib.floatingsearchview.FloatingSearchView

internal class SearchBarMenuItemClickListener(private val function: (MenuItem?) -> Unit) :
    FloatingSearchView.OnMenuItemClickListener {

  /**
   * Passes the item through as given, possibly null.
   */
  override fun onActionMenuItemSelected(item: MenuItem?) {
    function(item)
  }
}
