package com.veltaren.android.analytics.eventtracking.events

/**
 * Records whether the DRM license came from the network or storage.
 */
enum class DrmLicenseFetchFrom(private val desc: String) {
    API("api"),
    DISK("disk");

    fun getDesc(): String {
        return desc
    }
}
