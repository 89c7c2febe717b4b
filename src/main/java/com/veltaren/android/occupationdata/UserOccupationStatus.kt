package com.veltaren.android.occupationdata

/**
 * NOT_LOADED is kept separate from NOT_DEFINED so "not fetched yet" is not read as "no occupation
 * set".
 */
enum class UserOccupationStatus {
    NOT_LOADED,
    NOT_DEFINED,
    PRE_DEFINED,
}
