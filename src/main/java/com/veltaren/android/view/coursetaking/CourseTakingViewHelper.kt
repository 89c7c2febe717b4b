package com.veltaren.android.view.coursetaking

/**
 * What a lecture page's view model is handed for the course-taking screen around it.
 */
open class CourseTakingViewHelper
