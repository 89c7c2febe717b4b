package com.veltaren.android.login.core.model

/**
 * Wire strings paired with NotificationType values.
 */
enum class NotificationValue(val value: String) {
    ON("on"),
    OFF("off")
}
