package com.veltaren.android.dao.model.featured

/**
 * Represents a generic unit in a discovery screen.
 */
interface DiscoveryUnit
