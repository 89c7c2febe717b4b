package com.veltaren.android.commonui.util

/**
 * Whether the device can reach the network, as the screens that listen for it are told.
 */
sealed class NetworkState {
    /**
     * The states are singletons, so they compare by identity, and a when over both needs no else.
     */
    object Online : NetworkState()

    object Offline : NetworkState()
}
