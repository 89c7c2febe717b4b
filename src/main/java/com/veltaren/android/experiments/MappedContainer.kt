package com.veltaren.android.experiments

abstract class MappedContainer {
    /**
     * Reading map before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var map: MutableMap<String, Any?>
}
