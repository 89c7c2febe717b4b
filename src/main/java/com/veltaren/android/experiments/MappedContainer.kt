package com.veltaren.android.experiments

import kotlin.properties.ReadOnlyProperty

abstract class MappedContainer {
    /**
     * Reading map before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var map: MutableMap<String, Any?>

    internal fun int(defaultValue: () -> Int): ReadOnlyProperty<Any?, Int> = MappedProperty(defaultValue, Int::class)

    internal fun long(defaultValue: () -> Long): ReadOnlyProperty<Any?, Long> = MappedProperty(defaultValue, Long::class)

    internal fun boolean(defaultValue: () -> Boolean): ReadOnlyProperty<Any?, Boolean> =
        MappedProperty(defaultValue, Boolean::class)

    internal inline fun <reified T> registerProperty(noinline defaultValue: () -> T): ReadOnlyProperty<Any?, T> =
        MappedProperty(defaultValue, T::class)
}
