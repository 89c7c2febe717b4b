package com.veltaren.android.analytics.eventtracking.events

/**
 * Sealed, so a `when` over it is exhaustive; each action string is a fixed value.
 */
sealed class WelcomeBackAction(val action: String) {
    object WelcomeBackCTA : WelcomeBackAction("welcome_back_celebration_cta")
    object WelcomeBackDismiss : WelcomeBackAction("welcome_back_celebration_dismiss")
}
