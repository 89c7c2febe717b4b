package com.veltaren.android.extensions

import android.util.LongSparseArray
import android.util.SparseArray
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * A convenience function on [SparseArray] where the passed [value] can be null,
 * as opposted the typical [androidx.core.util.set] operator extension.
 */
fun <T> SparseArray<T>.set(key: Int, value: T) = put(key, value)

/**
 * A convenience function on [LongSparseArray] where the passed [value] can be null,
 * as opposted the typical [androidx.core.util.set] operator extension.
 */
fun <T> LongSparseArray<T>.set(key: Long, value: T) = put(key, value)

/**
 * Convert this [Collection] to null if it empty or itself if not empty
 */
fun <T : Collection<*>> T.emptyToNull(): T? = if (isEmpty()) null else this

/**
 * Return this [List] as a [MutableList] if it already is one, otherwise create a new list
 *
 * @param T the generic type parameter of the list items
 * @receiver the [List] of items to return as a [MutableList]
 * @return this list, or a new [MutableList] containing its items
 */
fun <T> List<T>.asMutableList(): MutableList<T> {
    // An existing MutableList is returned as is, so changes through the result also change the
    // receiver.
    return when (this) {
        is MutableList -> this
        else -> this.toMutableList()
    }
}

/**
 * One shared empty instance serves every element type, since an empty list holds no T.
 */
private val emptyPersistentList: PersistentList<Nothing> = persistentListOf()

/**
 * Returns a shared empty [ImmutableList] for any element type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> emptyImmutableList(): ImmutableList<T> {
    // The unchecked cast cannot fail at runtime because the list has no elements to read.
    return emptyPersistentList as ImmutableList<T>
}

/**
 * Returns this list's builder if it is an [ArrayList], otherwise a new [ArrayList]
 * containing the items of a new builder of this list.
 */
fun <T> PersistentList<T>.asArrayList(): ArrayList<T> {
    // The result is the builder only when it is an ArrayList; otherwise a fresh ArrayList copies
    // another builder.
    val builder = builder()
    return builder as? ArrayList<T> ?: ArrayList(builder())
}
