package com.veltaren.android.user

/**
 * Each setting carries apiName, the key string used for it in the API.
 */
enum class PushSetting(val apiName: String) {
    LEARNING_REMINDERS_ENABLED("is_enabled_learning_reminders"),
}
