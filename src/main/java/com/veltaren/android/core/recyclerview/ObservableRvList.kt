package com.veltaren.android.core.recyclerview

import androidx.databinding.BaseObservable
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Each change swaps in a new persistent list and then calls notifyChange, so snapshots taken from
 * values never change afterwards.
 */
class ObservableRvList<T> : BaseObservable, Serializable, ImmutableList<T> {

    constructor(values: PersistentList<T>) {
        this.values = values
    }

    constructor(values: List<T>) : this(values.toPersistentList())

    constructor() : this(persistentListOf())

    var values: PersistentList<T>
        private set

    fun asImmutable(): ImmutableList<T> {
        return values
    }

    /**
     * The items now in the list (the name the screens that read it like an observable field use).
     */
    fun get(): ImmutableList<T> = values

    override val size: Int
        get() = values.size

    fun clear() {
        clear(null)
    }

    /**
     * Tells the observers that the items changed in place (the list itself is the same), e.g. when
     * prices were filled into them.
     */
    fun notifyChanged() {
        notifyChange()
    }

    fun remove(o: T): Boolean {
        val builder = values.builder()
        val removed = builder.remove(o)
        // Every change goes through clear(list) so that listeners are notified in one place.
        clear(builder.build())
        return removed
    }

    fun removeAt(index: Int): T {
        val builder = values.builder()
        val remove = builder.removeAt(index)
        clear(builder.build())
        return remove
    }

    fun addOrReplace(item: T) {
        val builder = values.builder()
        // Matching uses equals, so an equal item takes the place of the first match, and a new
        // item goes to the end.
        val index = builder.indexOf(item)
        if (index < 0) {
            builder.add(item)
        } else {
            builder[index] = item
        }
        clear(builder.build())
    }

    fun clear(values: List<T>?) {
        // No notification when the same instance is passed or when both the old and new lists are
        // empty; null counts as empty.
        if (values !== this.values && (values != null && !values.isEmpty() || !this.values.isEmpty())) {
            this.values = values?.toPersistentList() ?: persistentListOf<T>()
            notifyChange()
        }
    }

    /**
     * Appends [items] to the list, or replaces the list with them when [clearFirst].
     */
    fun updateList(items: List<T>, clearFirst: Boolean) {
        clear(if (clearFirst) items else values.addAll(items))
    }

    /**
     * The number of items in the list.
     */
    fun itemCount(): Int = size

    /**
     * Replaces the items with [values] (none for null), like [clear].
     */
    fun replaceList(values: List<T>?) {
        clear(values)
    }

    /**
     * Replaces the items with [values] (none for null): this list's items, e.g. a list read back
     * from saved state, which comes untyped.
     */
    @Suppress("UNCHECKED_CAST")
    fun replaceItems(values: List<*>?) {
        clear(values as List<T>?)
    }

    /**
     * Adds [items] after the list's items.
     */
    fun addAll(items: List<T>) {
        if (items.isNotEmpty()) {
            clear(values.addAll(items))
        }
    }

    /**
     * The items as they are now (a persistent list: later changes don't show in it).
     */
    fun snapshot(): PersistentList<T> = values

    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        // The items are written as an ArrayList (the persistent list is not serializable), and
        // readObject reads it back as a plain List.
        out.writeObject(ArrayList(values))
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        // No constructor runs on reading, so values is set here directly, an empty list included.
        values = (inputStream.readObject() as List<T>).toPersistentList()
    }

    companion object {
        const val serialVersionUID = 1L
    }

    override fun contains(element: T): Boolean {
        return values.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return values.containsAll(elements)
    }

    override operator fun get(index: Int): T {
        return values[index]
    }

    override fun indexOf(element: T): Int {
        return values.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return values.isEmpty()
    }

    override fun iterator(): Iterator<T> {
        return values.iterator()
    }

    override fun lastIndexOf(element: T): Int {
        return values.lastIndexOf(element)
    }

    override fun listIterator(): ListIterator<T> {
        return values.listIterator()
    }

    override fun listIterator(index: Int): ListIterator<T> {
        return values.listIterator(index)
    }
}
