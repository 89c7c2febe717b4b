package com.veltaren.android.variables

import com.veltaren.android.experiments.MappedRoot

/**
 * Declare developer defined variables.
 *
 * Example of a supported type:
 * val isBoolean by boolean {true}
 *
 */
@Suppress("unused")
class VariableAssignments : MappedRoot() {

    /**
     * RatingTrigger configuration
     */
    val UdemyRatingMinutesConsumed: Int by int { 30 }
    /**
     * Unlike the existing time settings, this value's unit is not stated by its name or by the 30
     * beside it, so keep any change consistent with whatever unit UdemyRatingMinutesConsumed is
     * read in.
     */
    val UdemyRatingMinutesConsumeDelayed: Int by int { 300 }
    val UdemyRatingDaysOfConsumption: Int by int { 10 }

    /**
     * The default is one comma-separated string with no spaces, so any new scope must be added the
     * same way, e.g. "email,public_profile,user_friends".
     */
    val FacebookPermissionsCSV: String by registerProperty { "email,public_profile,user_friends" }

    /**
     * The amount of time playing needed for survey dialog
     */
    val PlaytimeUntilNextSurveySeconds: Int by int { 900 }

    // Time caching configuration - lectures
    val TimeLectureToExpire: Long by long { 60 * 60 * 1000L }

    // Time caching configuration - curriculum items
    val TimeCurriculumToExpire: Int by int { 72 * 60 * 60 * 1000 }

    // Flag to send user currency information
    val isSendUserCurrencyEnabled: Boolean by boolean { false }

    /** Whether the video page offers picture-in-picture (off unless the server turns it on). */
    val pictureInPictureEnabled: Boolean by boolean { false }

    // Flag to enable/disable the B2B featured screen
    val isB2BFeaturedScreenEnabled: Boolean by boolean { false }

    // Flag to enable/disable available_features response
    val isAvailableFeaturesEnabled: Boolean by boolean { false }

    // Minimum version to force app update
    val minForceUpdateVersion: Int by int { 295 }

    // Flag to enable HLS stream
    val hlsEnabledNew: Boolean by boolean { true }

    // The app features turned on remotely, comma-separated (e.g. "discussions")
    val featureFlags: String by registerProperty { "discussions" }

    // Flag to enable free resource survey
    val showFreeResourceSurvey: Boolean by boolean { false }

    // Categories index - index of the category to show in the featured home screen
    val featuredCategoryIndex: Int by int { 1 }

    // Categories index - index of the category to show in the featured v2 home screen
    val featuredV2CategoryIndex: Int by int { 1 }

    // Enable SafetyNetv2
    val safetyNetV2Enabled: Boolean by boolean { true }

    // SafetyNet server error code
    val safetyNetServerErrorCode: Int by int { 422 }

    /**
     * Each sign-in provider has its own flag, and all three default to true, so a provider is only
     * turned off when its flag is explicitly set to false.
     */
    val googleAuthEnabled:Boolean by boolean { true }
    val facebookAuthEnabled:Boolean by boolean { true }
    val appleAuthEnabled:Boolean by boolean { true }

    // Flag to switch in app review to new api
    val newAppReviewEnabled: Boolean by boolean { false }


    /** Whether lectures stream over HLS (else the remote MP4 files). */
    fun isHlsEnabled(): Boolean = hlsEnabledNew

    val isHLSEnabledNew: Boolean
        get() = hlsEnabledNew

    /** Whether this is the production app (a release build), not a debug one. */
    fun isProduction(): Boolean = !isDebugBuild

    private val isDebugBuild: Boolean by lazy {
        try {
            val appInfo = com.veltaren.android.UdemyApplication.getInstance().applicationInfo
            appInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: RuntimeException) {
            false
        }
    }
}
