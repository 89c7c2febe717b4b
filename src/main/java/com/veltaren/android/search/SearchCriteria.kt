package com.veltaren.android.search

import android.os.Parcel
import android.os.Parcelable

/**
 * What a course search is narrowed to: the query parameters it adds to the courses request
 * (`courses/`), e.g. a category id. Travels in fragment arguments, so it is Parcelable.
 */
abstract class SearchCriteria : Parcelable {

    /**
     * The query parameters this criteria adds to a course search.
     */
    abstract val params: Map<String, String>

    /**
     * No subclass writes file descriptors into its parcel.
     */
    override fun describeContents() = 0

    /**
     * Narrows nothing: a search over all courses.
     */
    private object EmptySearchCriteria : SearchCriteria() {
        /**
         * Adding nothing leaves a search with only the user's filters and ordering.
         */
        override val params: Map<String, String> = emptyMap()

        /**
         * Nothing is written, and reading always returns the single object, so it stays the same
         * instance after parcelling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {}

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchCriteria> {
            override fun createFromParcel(parcel: Parcel): SearchCriteria = EmptySearchCriteria

            override fun newArray(size: Int): Array<SearchCriteria?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This always returns the same instance.
         */
        @JvmStatic
        fun empty(): SearchCriteria = EmptySearchCriteria
    }
}
