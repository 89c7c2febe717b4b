package com.veltaren.android.core.fragment

import androidx.fragment.app.Fragment

/**
 * Callback method so that the Activity can be alerted that a Fragment has been
 * attached.
 */
interface OnFragmentAttachedListener {

    /**
     * Activity is ready to accept callbacks from the fragment via the [fragment] param.
     */
    fun onFragmentAttached(fragment: Fragment)
}
