package com.veltaren.android.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A page to load data.
 *
 * This class is immutable.
 * @param pageNum The page number that starts to accumulate the result list.
 * @param isRemoteOnly Whether to load only from remote
 */
class Page(
    val pageNum: Int,
    val isRemoteOnly: Boolean = false
) : Parcelable {
    val isFirst: Boolean
    val isPastFirst: Boolean

    /**
     * The newer lists' name for [pageNum].
     */
    val currentPageNumber: Int
        get() = pageNum

    /**
     * This page with the given number (and remote-only flag).
     */
    fun copy(currentPageNumber: Int = pageNum, isRemoteOnly: Boolean = this.isRemoteOnly): Page =
        Page(currentPageNumber, isRemoteOnly)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageNum)
        // Boolean stored as an int, 1 or 0, since the read side compares against zero.
        dest.writeInt(if (isRemoteOnly) 1 else 0)
    }

    companion object {

        val firstPage = Page(1, false)
        val firstRemotePage = Page(1, true)

        @JvmField
        val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {
            override fun createFromParcel(src: Parcel): Page {
                // Fields are read in the same order writeToParcel writes them: page number first,
                // then the flag, where any non-zero value means remote-only.
                return Page(src.readInt(), src.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }
    }

    init {
        isFirst = pageNum == 1
        // Every page number above 1 counts as past the first; 0 and negative numbers do not.
        isPastFirst = pageNum > 1
    }
}
