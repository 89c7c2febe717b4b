package com.veltaren.android.discover.browse.data

import android.os.Parcelable

import com.veltaren.android.search.SearchCriteria

/**
 * Parcelable and sealed, so every browse target travels between screens as one of the subclasses
 * in this package.
 */
sealed class BrowseCriteria : Parcelable {
    abstract val searchCriteria: SearchCriteria

    companion object {
        /**
         * Fallback with empty search criteria for callers that got no usable target.
         */
        val invalidCriteria = InvalidBrowseCriteria(
            SearchCriteria.empty(), "invalid", "invalid_screen"
        )
    }
}
