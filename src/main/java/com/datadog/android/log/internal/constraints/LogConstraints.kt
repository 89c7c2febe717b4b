package com.datadog.android.log.internal.constraints

/**
 * Constraints applied to a log's tags and attributes.
 */
internal interface LogConstraints {

    /**
     * Returns the tags kept after these constraints are applied.
     */
    fun a(tags: List<String>): List<String>

    /**
     * Returns the attributes kept after these constraints are applied.
     */
    fun a(attributes: Map<String, Any?>): Map<String, Any?>
}
