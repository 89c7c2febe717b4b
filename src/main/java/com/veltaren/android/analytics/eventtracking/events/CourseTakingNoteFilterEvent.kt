package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.eventtracking.ClientEvent

/**
 * The filter label is stored as text, so the event never holds the enum itself.
 */
class CourseTakingNoteFilterEvent private constructor(val filter: String?, val curriculum: Curriculum? = null, val courseTakingHeader: CourseTakingHeader) : ClientEvent() {

    /**
     * CURRENT_LECTURE limits notes to the open lecture; ALL_LECTURES shows every lecture's notes.
     */
    enum class Filter(private val value: String) {
        CURRENT_LECTURE("current_lecture"),
        ALL_LECTURES("all_lectures");

        fun getValue(): String {
            return value
        }
    }

    companion object {
        /**
         * Leaves curriculum null and builds the header from the id alone.
         */
        fun createForFilter(filter: Filter, id: Long): CourseTakingNoteFilterEvent {
            return CourseTakingNoteFilterEvent(filter.getValue(), courseTakingHeader = CourseTakingHeader(id))
        }
    }
}
