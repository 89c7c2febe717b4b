package com.veltaren.android.extensions

/**
 * Removes each element in [other] from this array.
 *
 * @return an array containing each element of this array that is not in [other]
 */
public fun LongArray.subtract(other: LongArray): LongArray {
    // Sorted so each element can be found by binary search; the copy leaves the caller's array
    // unsorted.
    val otherSorted = other.copyOf().apply {
        sort()
    }

    // count number of items we're not excluding
    val include = BooleanArray(size)
    // i counts the kept elements and later sizes the result array.
    var i = 0
    for ((index, item) in this.withIndex()) {
        // A negative binarySearch result means the item is absent from other, so it is kept.
        if (otherSorted.binarySearch(item) < 0) {
            i++
            include[index] = true
        }
    }

    // Order of kept elements follows this array; duplicates in this array are kept or dropped
    // together.
    return when {
        // included no items - we got an empty array
        i == 0 -> LongArray(0)
        // included ALL items - return as is
        i == size -> this
        // otherwise create the array of items to keep
        else -> {
            LongArray(i).also {
                var n = 0
                // n is the next write slot; it advances only for kept items, e.g. include [T,F,T]
                // writes indices 0 and 1.
                include.forEachIndexed { index, include ->
                    if (include) {
                        it[n++] = this[index]
                    }
                }
            }
        }
    }
}
