package com.veltaren.android.commonui.activity

import com.veltaren.android.commonui.util.NetworkState

/**
 * A screen inside an activity that the activity tells about changes it watches for all its screens.
 */
interface ActivityListener {
    /**
     * Called by the activity whenever the network state it watches changes.
     */
    fun onNetworkStateChanged(networkState: NetworkState)
}
