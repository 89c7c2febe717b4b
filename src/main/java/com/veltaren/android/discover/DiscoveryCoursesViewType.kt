package com.veltaren.android.discover

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.Locale

enum class DiscoveryCoursesViewType {

    DEFAULT,
    CAROUSEL,
    UNKNOWN;

    companion object {

        @JvmStatic
        @JsonCreator
        fun forValue(value: String): DiscoveryCoursesViewType {
            // Matching ignores case through ROOT-locale upper-casing, so "carousel" maps to
            // CAROUSEL regardless of device locale.
            values().forEach {
                if (it.name == value.uppercase(Locale.ROOT))
                    return it
            }
            // Any unmatched string, including empty, yields UNKNOWN instead of throwing during
            // JSON parsing.
            return UNKNOWN
        }
    }

}
