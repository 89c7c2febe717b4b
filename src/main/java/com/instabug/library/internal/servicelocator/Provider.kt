package com.instabug.library.internal.servicelocator

import com.instabug.library.visualusersteps.manual.configuration.ManualUserStepsConfiguration

/**
 * Supplies the manual user steps configuration regardless of the type parameter.
 */
interface Provider<T> {
    fun getConfiguration(): ManualUserStepsConfiguration
}
