package com.veltaren.android.commonui.navigation

/**
 * A destination a [RouteDirector] navigates to.
 */
interface Route
