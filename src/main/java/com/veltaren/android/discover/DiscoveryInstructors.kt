package com.veltaren.android.discover

import com.veltaren.android.dao.model.User
import com.veltaren.android.dao.model.featured.DiscoveryUnit

/**
 * A discovery unit of the top instructors of what is being browsed.
 */
class DiscoveryInstructors(
    val unitId: String,
    val instructors: List<User>
) : DiscoveryUnit
