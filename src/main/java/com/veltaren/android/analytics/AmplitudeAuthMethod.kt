package com.veltaren.android.analytics

/**
 * value is the label sent to analytics, so changing it changes the reported data.
 */
enum class AmplitudeAuthMethod(val value: String) {
    FACEBOOK("Facebook"),
    GOOGLE("Google"),
    EMAIL("Email"),
    APPLE("Apple")
}
