package com.veltaren.android.video

import com.veltaren.android.helper.Constants

object VideoConstants {
    /**
     * The anonymous and logged-in keys differ, so each keeps its own saved subtitle locale.
     */
    val anonymousSubtitleLocaleKey = "${Constants.PACKAGE_NAME}.anonymous.subtitle_locale"
    val loggedInUserSubtitleLocaleKey = "${Constants.PACKAGE_NAME}.user.logged_in_user_subtitle_locale"
}
