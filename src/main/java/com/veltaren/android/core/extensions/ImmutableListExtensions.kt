package com.veltaren.android.core.extensions

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The one empty immutable list, usable as an empty list of any element type.
 */
val emptyImmutableList: ImmutableList<Nothing> = persistentListOf()
