package com.instabug.commons.utils

/**
 * Case-insensitive, so "RateLimited_x" also counts.
 */
fun isRateLimitedId(id: String): Boolean {
    return id.startsWith("ratelimited_", true)
}
