package com.veltaren.android.viewmodel.clp

/**
 * Carries no data; the event type alone signals the action.
 */
class StartNativePersonalPlanEvent : ClpEvent()
