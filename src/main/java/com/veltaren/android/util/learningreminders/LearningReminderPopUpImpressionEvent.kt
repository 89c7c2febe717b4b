package com.veltaren.android.util.learningreminders

import com.veltaren.eventtracking.ClientEvent

/**
 * The private constructor means instances are built only through create.
 */
class LearningReminderPopUpImpressionEvent private constructor(val referralLocation: String) :
    ClientEvent() {
    companion object {
        fun create(referralLocation: String) = LearningReminderPopUpImpressionEvent(referralLocation)
    }
}
