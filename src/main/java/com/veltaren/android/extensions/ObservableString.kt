package com.veltaren.android.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * An [ObservableField] of [String] that never yields null: a null value is stored
 * and read back as an empty string.
 */
open class ObservableString : ObservableField<String> {

    constructor(initialValue: String? = null) : super(initialValue)

    constructor(vararg dependencies: Observable) : super(*dependencies)

    /**
     * Null is stored as an empty string, so readers never see null.
     */
    public override fun set(value: String?) {
        super.set(value.orEmpty())
    }

    public override fun get(): String {
        // Also covers a null held by the super constructor, such as the default initialValue.
        return super.get().orEmpty()
    }

    /**
     * The value as a property, for Kotlin callers.
     */
    var stringValue: String
        get() = get()
        set(value) = set(value)
}
