package com.veltaren.android.dao.model.discovery

import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * Jackson auto-detection maps JSON fields to these properties; url may be null, others are
 * required.
 */
@JsonAutoDetect
data class FilterCourseLabel(
        val value: Int,
        val url: String?,
        val key: String,
        val title: String,
        val selected: Boolean)
