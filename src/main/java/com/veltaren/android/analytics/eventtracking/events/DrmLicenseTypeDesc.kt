package com.veltaren.android.analytics.eventtracking.events

/**
 * NON_PERSISTENT is sent as "non_persistent", with an underscore.
 */
enum class DrmLicenseTypeDesc(private val desc: String) {
    ONLINE("online"),
    OFFLINE("offline"),
    NON_PERSISTENT("non_persistent");

    fun getDesc(): String {
        return desc
    }
}
