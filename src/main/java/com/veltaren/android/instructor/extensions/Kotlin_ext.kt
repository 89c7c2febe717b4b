package com.veltaren.android.instructor.extensions

/**
 * Ignores the Unit value of a when statement.
 * Used for when statements that are of type Unit and exhaustive, so that no return/else/other branch must be added.
 */
val Unit.ignoreUnit: Unit
    /**
     * The inline getter just returns Unit, so using it adds no runtime work.
     */
    inline get() = Unit
