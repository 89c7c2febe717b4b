package com.veltaren.android.analytics

/**
 * **Common Location descriptions used throughout the app**
 *
 * **Integrity is vital**: Employ this enum consistently for location across
 * all applicable events to maintain uniformity!
 *
 * **Seek Flexibility**: When a suitable enum value is absent,
 * use `Location.UNKNOWN.getValue()` as the fallback.
 */
enum class Location(private val value: String) {
    /**
     * Fallback when no other entry fits; its label is "Unknown".
     */
    UNKNOWN("Unknown"),
    APP_LOAD("App load"),
    APP_CLEANUP("App cleanup"),
    FEATURED("Featured screen"),
    BROWSE("Browse screen"),
    CATEGORY("Category"),
    SUBCATEGORY("Subcategory"),
    TOPIC("Topic"),
    MY_COURSES("My courses"),
    DISCOVER("Discover"),
    SMART_BAR("Smart bar"),
    ACCOUNT("Account"),
    CLP("CLP"),
    CART("Cart"),
    CART_ICON("Icon"),
    GO_TO_CART("Go to Cart"),
    CONTINUE_TO_CART("Continue to Cart"),
    SAVE_OFFLINE_TAB("Save offline tab"),
    CURRICULUM("Curriculum"),
    POST_ENROLL("Post enroll"),
    COURSE_TAKING("Course taking"),
    PUSH("Push"),
    DEEPLINK("Deeplink"),
    MY_LEARNING("My learning"),
    /**
     * The trailing semicolon ends the entry list so members can follow.
     */
    COLLECTIONS_LIST("Collections List"), ;

    /**
     * The label string, not the enum name, is what events carry; CART_ICON sends just "Icon".
     */
    fun getValue() = value

    /**
     * The label events carry, as [getValue].
     */
    fun label() = value

    /**
     * The label the purchase events carry, as [getValue].
     */
    val amplitudeName: String
        get() = value

    /**
     * The label web pages are told the visitor came from, as [getValue].
     */
    fun trackingName() = value

    companion object
}
