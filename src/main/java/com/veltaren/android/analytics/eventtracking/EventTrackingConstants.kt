package com.veltaren.android.analytics.eventtracking

object EventTrackingConstants {

    /**
     * Common auth options
     */
    enum class AuthOptions(private val value: String) {
        /**
         * Labels are lower-case provider names sent as the auth method.
         */
        EMAIL("email"),
        FACEBOOK("facebook"),
        GOOGLE("google"),
        APPLE("apple"),
        SSO("sso");

        fun getValue(): String {
            return value
        }
    }

    /**
     * Auth UI regions
     */
    enum class AuthUiRegions(private val value: String) {
        /**
         * Tells whether the auth UI appeared as a modal or full screen.
         */
        MODAL("modal"),
        FULLSCREEN("fullscreen");

        fun getValue(): String {
            return value
        }
    }

    /**
     * Default set of auth methods
     */
    val defaultAuthMethods = arrayOf(AuthOptions.EMAIL.getValue(), AuthOptions.FACEBOOK.getValue(), AuthOptions.GOOGLE.getValue())

    /**
     * User State
     */
    enum class UserState(private val value: String) {
        // Whether the user is known (signed in) or not, sent as lower-case text.
        KNOWN("known"),
        UNKNOWN("unknown");

        fun getValue(): String {
            return value
        }
    }
}
