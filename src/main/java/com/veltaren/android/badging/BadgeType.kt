package com.veltaren.android.badging

/**
 * Only two badge kinds exist, so a check against one value covers the other.
 */
enum class BadgeType {
    EXPLORE, IN_PROGRESS
}
