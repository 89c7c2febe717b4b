package com.veltaren.android.dao

import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * Serialized by Jackson; buyable_object_type keeps its underscored name and defaults to "course".
 */
@JsonAutoDetect
data class Buyable(val id: Long,
                   val buyable_object_type: String = "course")
