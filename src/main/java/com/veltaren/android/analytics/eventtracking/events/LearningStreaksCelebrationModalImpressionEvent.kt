package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * Carries no fields; the event type alone records the impression.
 */
class LearningStreaksCelebrationModalImpressionEvent : ClientEvent()
