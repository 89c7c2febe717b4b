package com.veltaren.android.di

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import timber.log.Timber

/**
 * Similar to a lateinit property, but lets you know if it has not yet been set.
 * **This does not offer any thread safety!**
 */
class WriteOnceProperty<T> : ReadWriteProperty<Any?, T> {

    var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Null stands for "unset", so a nullable property never throws here, even if it was never
        // set.
        if (value == null && !property.returnType.isMarkedNullable) {
            throw IllegalStateException( "${property.name} has not been set" )
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A second set is reported but still applied, so the newest value wins.
        if (this.value != null) {
            Timber.e(IllegalStateException("${property.name} cannot be set more than once"))
        }
        this.value = value
    }
}
