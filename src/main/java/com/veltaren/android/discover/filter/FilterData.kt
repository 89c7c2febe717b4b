package com.veltaren.android.discover.filter

import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.dao.model.Aggregation
import com.veltaren.android.dao.model.Option

/**
 * What the filter screen offers for a course list: how many courses the list holds in all, and its
 * filters ([aggregations]) with their options. Parcelable, so a list can keep it in its saved state.
 */
data class FilterData(
    val count: Int,
    val aggregations: List<Aggregation>?
) : Parcelable {

    /** The filters, under the name the other generation of lists reads them by. */
    val filterOptions: List<Aggregation>?
        get() = aggregations

    /**
     * No file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * The count, then -1 for no filters or their number, and for each filter its id, title and
     * options (value, title, key, count).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // -1 keeps a null list apart from an empty one when it is read back.
        parcel.writeInt(aggregations?.size ?: -1)
        aggregations?.forEach { aggregation ->
            parcel.writeString(aggregation.id)
            parcel.writeString(aggregation.title)
            // Null options are written as zero options, so they come back as an empty list.
            val options = aggregation.options.orEmpty()
            parcel.writeInt(options.size)
            options.forEach { option ->
                parcel.writeString(option.value)
                parcel.writeString(option.title)
                parcel.writeString(option.key)
                parcel.writeInt(option.count)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterData> {
            override fun createFromParcel(parcel: Parcel): FilterData {
                val count = parcel.readInt()
                val size = parcel.readInt()
                // Reads the fields in exactly the order writeToParcel wrote them.
                val aggregations = if (size < 0) null else List(size) {
                    Aggregation().apply {
                        id = parcel.readString()
                        title = parcel.readString()
                        options = List(parcel.readInt()) {
                            // Arguments are evaluated left to right, so the Option constructor
                            // must take value, title, key and count in that order.
                            Option(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
                        }
                    }
                }
                return FilterData(count, aggregations)
            }

            override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
        }
    }
}
