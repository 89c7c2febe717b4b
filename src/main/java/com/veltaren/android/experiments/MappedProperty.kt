package com.veltaren.android.experiments

import com.veltaren.android.client.helper.JsonUtil
import com.veltaren.android.helper.L
import com.veltaren.android.util.UnspecifiedException
import timber.log.Timber
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class MappedProperty<T : Any?>(
    private val defaultValueFactory: (() -> T)?,
    private val klass: KClass<*>,
    private val name: String? = null
) : ReadOnlyProperty<Any?, T> {

    /**
     * A null result is never cached, so nullable values are resolved again on each read.
     */
    private var cachedValue: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return cachedValue
            ?: resolve(thisRef, property).also { cachedValue = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolve(thisRef: Any?, property: KProperty<*>): T {
        // Only a MappedContainer supplies the backing map this property reads from.
        if (thisRef !is MappedContainer) {
            throw IllegalStateException("MappedProperty may only be used with a MappedContainer!")
        }

        val map = thisRef.map
        // An explicit name overrides the Kotlin property name as the map key.
        val key = name ?: property.name
        // An explicit null is honoured only for nullable properties; otherwise the default
        // applies.
        if (map.containsKey(key) && map[key] == null && property.returnType.isMarkedNullable) {
            return null as T
        }

        // Nested containers are built from the default factory and filled with the sub-map, or an
        // empty map if the entry is missing or not a map.
        if (MappedContainer::class.java.isAssignableFrom(klass.java)) {
            val result = defaultValueFactory?.invoke() as MappedContainer?
            result?.map =
                if (map.containsKey(key) && map[key] is MutableMap<*, *>)
                    (map[key] as MutableMap<String, Any?>)
                else mutableMapOf()
            return result as T
        }

        var result: Any? = defaultValueFactory?.invoke()
        if (map.containsKey(key)) {
            val value = map[key]
            // Values already of the target type are used as they are, with no conversion.
            result = if (klass.java.isInstance(value)) {
                map[key]
            } else {
                val converted =
                    try {
                        value?.let { convert(it, klass) }
                    } catch (ex: Exception) {
                        L.logEvent("invalid-experiment", "name", name, "value", value.toString())
                        Timber.e(UnspecifiedException(), "Invalid experiment! $key: $value")
                        null
                    }

                // A failed or null conversion falls back to the default value.
                converted ?: result
            }
        }
        return result as T
    }

    private fun <V : Any> convert(value: Any, kc: KClass<V>): V? {
        return try {
            // Converter failures surface as IllegalArgumentException and become null here.
            JsonUtil.objectMapper.convertValue(value, kc.java)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
