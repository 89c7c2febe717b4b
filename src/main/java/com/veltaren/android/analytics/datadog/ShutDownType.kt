package com.veltaren.android.analytics.datadog

/**
 * NONE marks a shutdown with none of the listed causes.
 */
enum class ShutDownType {
    ON_TASK_REMOVED,
    DELETE_INTENT,
    PLAY_BACK_ERROR,
    NONE
}
