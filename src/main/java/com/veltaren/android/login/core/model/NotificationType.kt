package com.veltaren.android.login.core.model

/**
 * value is the wire string for each notification setting.
 */
enum class NotificationType(val value: String) {
    UDEMY_PROMOTIONAL("udemy-promotional"),
    INSTRUCTOR_ANNOUNCEMENT("instructor-announcement"),
    DISABLE_ALL_EMAILS("disableAllEmails")
}
