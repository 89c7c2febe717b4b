package com.veltaren.android.activity.clp.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private, so instances come only from create, which always passes null for
 * isDirectLanded.
 */
class CLPViewEvent private constructor(
    val courseId: Long,
    val courseTrackingId: String,
    val isDirectLanded: Boolean?,
    val isPurchased: Boolean?,
    val referralPageKey: String?,
    val enrollmentType: String?,
) : ClientEvent() {
    companion object {
        /**
         * Every field after courseTrackingId may be null.
         */
        fun create(
            courseId: Long,
            courseTrackingId: String,
            isPurchased: Boolean?,
            referralPageKey: String?,
            enrollmentType: String?
        ) = CLPViewEvent(
            courseId,
            courseTrackingId,
            null,
            isPurchased,
            referralPageKey,
            enrollmentType
        )
    }
}
