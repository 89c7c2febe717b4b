package com.veltaren.android.core.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.veltaren.android.activity.ConnectivityLifecycle
import com.veltaren.android.helper.L

/**
 * Acts as a base Fragment. All fragments should try to subclass from this class.
 * Allows for some common functionality to be put in a single fragment.
 * You may also want to look at [AbstractViewModelFragment].
 */
abstract class AbstractFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens once per onCreate, so a fragment recreated from saved state
        // registers its new instance again.
        ConnectivityLifecycle.register(this)
    }

    override fun onResume() {
        super.onResume()
        L.log("last fragment", javaClass.simpleName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Only activities implementing OnFragmentAttachedListener are told; for any other host the
        // safe cast gives null and nothing happens.
        super.onActivityCreated(savedInstanceState)
        (activity as? OnFragmentAttachedListener)?.onFragmentAttached(this@AbstractFragment)
    }
}
