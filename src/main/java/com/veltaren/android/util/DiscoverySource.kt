package com.veltaren.android.util

/**
 * DiscoverySource defines the source of a user action, identified by [sourceName].
 */
sealed class DiscoverySource(@JvmField val sourceName: String) {
    /**
     * sourceName values are fixed strings; changing one changes what is reported for that source.
     */
    object LoggedInHomepage : DiscoverySource("m_logged_in_homepage")
    object LoggedOutHomepage : DiscoverySource("m_logged_out_homepage")
    object CourseLandingPage : DiscoverySource("m_course_landing_page")
    object PostEnrollmentPage : DiscoverySource("m_success_page")
    object CategoryPage : DiscoverySource("m_category_page")
    object SubCategoryPage : DiscoverySource("m_subcategory_page")
    object TopicPage : DiscoverySource("m_topic_page")

    companion object
}
