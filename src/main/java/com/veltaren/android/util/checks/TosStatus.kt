package com.veltaren.android.util.checks

import com.veltaren.android.dao.model.Jul2016ToS

/**
 * updated is true only when this status came back from an update request rather than a fetch.
 */
class TosStatus(val tos: Jul2016ToS, val updated: Boolean)
