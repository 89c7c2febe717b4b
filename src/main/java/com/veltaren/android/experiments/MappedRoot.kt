package com.veltaren.android.experiments

import com.fasterxml.jackson.annotation.JsonAnySetter

abstract class MappedRoot: MappedContainer() {
    init {
        // Assigned in init so the map exists before Jackson calls setProperty.
        map = mutableMapOf()
    }

    // Collects every JSON property into the map
    @JsonAnySetter
    private fun setProperty(name: String, value: Any?) {
        map[name] = value
    }
}
