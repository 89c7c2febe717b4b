@file:JvmName("NaturalIntKt")

package com.veltaren.android.data.util

/**
 * Wraps this Int in a NaturalInt, so 5.toNaturalInt() equals NaturalInt(5).
 */
fun Int.toNaturalInt() = NaturalInt(this)
