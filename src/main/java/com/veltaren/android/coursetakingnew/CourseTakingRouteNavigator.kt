package com.veltaren.android.coursetakingnew

/**
 * Moves between the routes of the course-taking screen: closes an open dialog or bottom sheet,
 * and opens a route such as "discussions".
 */
interface CourseTakingRouteNavigator {
    /**
     * onClose is built from this, so an implementation only has to provide clearDialog.
     */
    fun clearDialog()

    fun navControllerRoutes(route: String)

    /**
     * What a route's close button does: closes the open dialog or bottom sheet.
     */
    val onClose: () -> Unit
        get() = { clearDialog() }
}
