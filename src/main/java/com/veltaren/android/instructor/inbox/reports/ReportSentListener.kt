package com.veltaren.android.instructor.inbox.reports

/**
 * Implemented by the host activity so the fragment can switch to the confirmation.
 */
interface ReportSentListener {

    fun showConfirmationFragment()
}
