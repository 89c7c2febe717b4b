package com.veltaren.android.marketplace_auth

import android.app.Activity
import com.veltaren.android.LoginActivity
import com.veltaren.android.navigation.NavigationTargets

/**
 * Opens the sign-in the store's checkout needs (the user signs in again, with the account that buys), from the
 * cart when [fromCart], for the course [courseId] when one is being bought; the result comes back to [activity]
 * under [NavigationTargets.REQUEST_CODE_MARKETPLACE_AUTH].
 */
fun NavigationTargets.navigateToMarketplaceAuth(activity: Activity, fromCart: Boolean, courseId: Long = -1L) {
    // putExtra returns the same Intent, so these extras are put on the activity's own intent,
    // which is then handed on as the next intent. A courseId of -1 stands for no course.
    val next = activity.intent
        .putExtra(NavigationTargets.EXTRA_FROM_CART, fromCart)
        .putExtra(NavigationTargets.EXTRA_COURSE_ID, courseId)
    activity.startActivityForResult(
        LoginActivity.createIntent(activity, next),
        NavigationTargets.REQUEST_CODE_MARKETPLACE_AUTH
    )
}
