package com.veltaren.android.navigation.routes

import android.content.Context
import com.veltaren.android.analytics.Location
import com.veltaren.android.navigation.Navigation

fun Navigation.navigateToClp(
    context: Context,
    courseId: Long,
    location: Location?,
    source: String?,
    requestCode: Int
) {
    // The request code is passed through so a calling activity can match the result.
    Navigation.navigate(context, ClpRoute(courseId, location, source), requestCode = requestCode)
}
