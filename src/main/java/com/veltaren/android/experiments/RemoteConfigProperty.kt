package com.veltaren.android.experiments

import kotlin.reflect.KClass

/**
 * A property of a [MappedContainer] read from its map under [jsonPropertyName] (or the property's
 * own name), falling back to [defaultValueTheme].
 */
@Suppress("FunctionName")
internal fun <T> RemoteConfigProperty(
    defaultValueTheme: (() -> T)?,
    klass: KClass<*>,
    jsonPropertyName: String? = null
): MappedProperty<T> = MappedProperty(defaultValueTheme, klass, jsonPropertyName)
