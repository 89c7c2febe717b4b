package com.veltaren.android.featured

/**
 * Callbacks for selecting a featured item and for changes in loading state.
 */
interface OnFeaturedItemListener {
    fun onItemSelected(position: Int)
    fun onLoadingChanged(isLoading: Boolean)
}
