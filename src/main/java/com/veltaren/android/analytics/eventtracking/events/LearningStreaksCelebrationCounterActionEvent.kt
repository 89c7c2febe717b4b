package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * Constructor is private, so instances come only from code inside this class or its companion.
 */
class LearningStreaksCelebrationCounterActionEvent private constructor(val action: String) : ClientEvent() {
    companion object
}
