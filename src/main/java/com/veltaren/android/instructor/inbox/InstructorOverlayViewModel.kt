package com.veltaren.android.instructor.inbox

import android.content.Context
import com.veltaren.android.core.ui.AbstractViewModel
import javax.inject.Inject

/**
 * Click handlers only forward to the navigator, and no state is kept here.
 */
class InstructorOverlayViewModel @Inject constructor(
    context: Context,
    private val navigator: InstructorOverlayNavigator
) : AbstractViewModel(context) {

    fun onOpenAppClicked() {
        navigator.openAppHome()
    }

    fun onGettingStartedClicked() {
        navigator.openGettingStartedGuide()
    }
}
