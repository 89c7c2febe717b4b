package com.veltaren.android.activity.clp.paidcourses

/**
 * A fragment that may handle the back button itself before its activity does.
 */
interface HandlesBackPressed {
    /**
     * Returns true when the fragment handled the press (e.g. closed a panel), false to leave it to
     * the activity.
     */
    fun onBackPressed(): Boolean
}
