package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.eventtracking.ClientEvent

class CourseTakingNoteSortEvent private constructor(val sort: String?, val curriculum: Curriculum? = null, val courseTakingHeader: CourseTakingHeader) : ClientEvent() {

    /**
     * These labels are sent as the sort value in events, so renaming them changes reported data.
     */
    enum class Sort(private val value: String) {
        // Do not change the values.
        OLDEST("oldest"),
        RECENCY("recency");

        fun getValue(): String {
            return value
        }
    }

    companion object {
        /**
         * Leaves curriculum null and builds the header from the id alone.
         */
        fun createForSort(sort: Sort, id: Long): CourseTakingNoteSortEvent {
            return CourseTakingNoteSortEvent(sort.getValue(), courseTakingHeader = CourseTakingHeader(id))
        }
    }
}
