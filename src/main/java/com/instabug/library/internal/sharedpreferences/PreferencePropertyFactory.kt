package com.instabug.library.internal.sharedpreferences

import com.instabug.library.percentagefeatures.PercentageFeature
import com.instabug.library.percentagefeatures.PercentageFeatureReadWriteStrategy

class PreferencePropertyFactory {

    /**
     * Picks the read/write strategy from the runtime type of the default value.
     */
    internal fun create(defaultValue: Any?, key: String) =

        when (defaultValue) {

            // percentage features, and values without a type, use the percentage strategy
            null, is PercentageFeature ->
                ReadWritePreferenceProperty(key = key,
                    defaultValue = defaultValue,
                    strategy = PercentageFeatureReadWriteStrategy())

            else ->
                ReadWritePreferenceProperty(key = key,
                    defaultValue = defaultValue,
                    strategy = DefaultReadWriteStrategy())
        }
}
