package com.veltaren.android.data.api

/**
 * Implementations supply the server domain as a plain string.
 */
interface ServerDomainSource {
    val domain: String
}
