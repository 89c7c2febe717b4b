package com.veltaren.android.student.occupationdata

/**
 * Distinguishes a first-time setup of occupation data from editing data that already exists.
 */
enum class OccupationState {
    SETUP,
    EDIT,
}
