package com.veltaren.android.util

import timber.log.Timber

/**
 * Central list of course error codes returned by subscription endpoint.
 */
enum class SubscribeCourseErrorCodes(val code: Int) {
    /**
     * Codes must stay unique, since fromCode returns the first entry whose code matches.
     */
    NON_422_FAILURE(3000),
    INVALID_SKU(3100),
    PURCHASE_IS_REFUNDED(3101),
    INVALID_RECEIPT_DATA(3102),
    FRAUD_USER(3103),
    INVALID_TRANSACTION_ID(3105),
    TRANSACTION_ID_NOT_FOUND(3106),
    MULTIPLE_PT_WITH_SAME_TRANSACTION_ID(3107),
    INVALID_PAYLOAD_DATA(3108),
    VERIFICATION_COURSE_ERROR(3109),
    PRIVATE_COURSE(3110),
    DRAFT_COURSE(3111),
    ALREADY_SUBSCRIBED(3112),
    UNKNOWN_SUBSCRIPTION_COURSE_ERROR(3113),
    OTHER(-1);


    companion object {
        fun fromCode(code: Int): SubscribeCourseErrorCodes {
            // Any code not listed maps to OTHER and is logged with a synthetic exception, so new
            // server codes never throw here.
            return values().find { it.code == code } ?: OTHER.also {
                Timber.a(UnspecifiedException(), "Unhandled subscribe error code: $code")
            }
        }

    }


}
