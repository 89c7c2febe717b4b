package com.veltaren.android.dao.model.discovery

import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * Jackson auto-detection lets this data class be mapped without extra annotations.
 */
@JsonAutoDetect
data class DiscoverySeeAllUnit(val lastUnitIndex: Int,
                               val moreUnitsAvailable: Boolean,
                               val unit: Unit)
