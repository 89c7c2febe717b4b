package com.veltaren.android.activity

import com.veltaren.android.util.NetworkState

/**
 * Listener for network state changes.
 *
 * Implement this in Activities and attach their lifecycle using [ConnectivityLifecycle].
 */
interface ConnectivityListener {
    /**
     * Called on the UI scheduler with the current state each time connectivity changes.
     */
    fun onNetworkStateChanged(networkState: NetworkState)
}
