package com.veltaren.android.dao.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing fails unless the list and each element are Serializable.
 */
open class GenericList<T>(var list: List<T> = ArrayList()) : Serializable {

    /** The first item that matches, or null. */
    fun firstOrNull(predicate: (T) -> Boolean): T? = list.firstOrNull(predicate)

    /** The number of items (the video page counts its captions so). */
    val size: Int get() = list.size

    /** The items in order (the video page loops over its captions so). */
    operator fun iterator(): Iterator<T> = list.iterator()
}
