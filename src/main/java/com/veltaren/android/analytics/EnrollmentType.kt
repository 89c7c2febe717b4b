package com.veltaren.android.analytics

/**
 * How a course was enrolled in, as the analytics events report it.
 */
enum class EnrollmentType(val value: String) {
    /**
     * Events carry value, so renaming a constant does not change what is sent.
     */
    Paid("paid"),
    Direct("direct");

    /**
     * Where the enrolment was started.
     */
    enum class EnrollmentSource {
        /**
         * Events carry this name lowercased, so renaming it changes the reported value.
         */
        CART
    }
}
