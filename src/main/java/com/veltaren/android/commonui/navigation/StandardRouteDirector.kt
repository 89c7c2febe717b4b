package com.veltaren.android.commonui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

abstract class StandardRouteDirector<T : Route> : RouteDirector<T>() {
    abstract fun createIntent(context: Context, route: T): Intent
    override fun navigate(
        activity: Activity,
        route: T,
        flags: Int,
        options: androidx.core.app.ActivityOptionsCompat
    ) {
        val intent = createIntent(activity, route)
        // Caller flags are combined with any flags createIntent already set, not replacing them.
        intent.addFlags(flags)
        activity.startActivity(intent, options.toBundle())
    }
}
