package com.veltaren.android.instructor.core.deeplink

/**
 * The deep links that lead into the instructor screens.
 */
object InstructorDeepLinks {

    /**
     * Whether [url] is one of the instructor deep links that [InstructorDeepLinkModuleLoader] maps.
     */
    @JvmStatic
    fun isInstructorDeepLink(url: String): Boolean = InstructorDeepLinkModuleLoader().parseUri(url) != null
}
