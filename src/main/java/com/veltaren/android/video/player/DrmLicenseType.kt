package com.veltaren.android.video.player

/**
 * Each case maps to the licType string that identifies that kind of license.
 */
enum class DrmLicenseType(val licType: String) {
    DOWNLOADED("pst30"),
    STREAMING("pst1");

    companion object
}
