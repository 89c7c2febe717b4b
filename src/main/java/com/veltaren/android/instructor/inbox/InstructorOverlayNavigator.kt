package com.veltaren.android.instructor.inbox

import com.veltaren.android.AppNavigator
import com.veltaren.android.instructor.core.BaseNavigator
import javax.inject.Inject

class InstructorOverlayNavigator @Inject constructor(
    private val appNavigator: AppNavigator,
    private val instructorOverlayActivity: InstructorOverlayActivity
) : BaseNavigator(instructorOverlayActivity) {

    /**
     * The main app is launched from the same overlay activity this navigator was built with.
     */
    fun openAppHome() {
        appNavigator.openMainScreen(instructorOverlayActivity)
    }

    /**
     * A fixed guide URL is opened through BaseNavigator.
     */
    fun openGettingStartedGuide() {
        openUrl("https://teach.learning-platform.example/course-creation/getting-started-as-an-instructor/")
    }
}
