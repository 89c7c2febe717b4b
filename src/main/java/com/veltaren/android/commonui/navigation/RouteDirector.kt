package com.veltaren.android.commonui.navigation

import android.app.Activity

abstract class RouteDirector<T : Route> {
    abstract fun navigate(activity: Activity, route: T, flags: Int, options: androidx.core.app.ActivityOptionsCompat)

    abstract val routeClass: Class<T>

    /**
     * Directors are equal when they handle the same route class, so sets keep one per class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteDirector<*>) return false
        return this.routeClass == other.routeClass
    }

    override fun hashCode(): Int {
        return routeClass.hashCode()
    }
}
