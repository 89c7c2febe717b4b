package com.veltaren.android.extensions

/**
 * Return [Unit] for the given [Unit] value.
 *
 * @return [Unit]
 */
@Suppress("UNUSED_PARAMETER")
fun toUnit(it: Unit): Unit {
    // Lets a Unit-producing stream map to Unit through a function reference.
    return Unit
}
