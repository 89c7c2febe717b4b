package com.veltaren.android.analytics.eventtracking.events

/**
 * Sealed, so a `when` over it is exhaustive; each object's action string is a fixed value, and
 * changing one changes the recorded action.
 */
sealed class CelebrationCounterAction(val action: String) {
    object CounterRenewed : CelebrationCounterAction("celebration_counter_renewed")
    object CounterStarted : CelebrationCounterAction("celebration_counter_started")
    object CounterSuccessful : CelebrationCounterAction("celebration_counter_successful")
}
