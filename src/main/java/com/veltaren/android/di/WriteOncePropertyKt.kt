@file:JvmName("WriteOncePropertyKt")

package com.veltaren.android.di

/**
 * Use as "by writeOnce()" to declare a property that can be assigned once.
 */
fun <T> writeOnce() = WriteOnceProperty<T>()
