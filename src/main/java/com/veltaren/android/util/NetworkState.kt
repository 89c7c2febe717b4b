package com.veltaren.android.util

/**
 * Implementation of [Connectivity] that supports [NetworkState.CONNECTED.viaWifi] and [NetworkState.compareConnectivity]
 */
sealed class NetworkState(private val connectivity: Int) : Connectivity {
    /**
     * Only CONNECTED counts; CONNECTING reports false.
     */
    override val isConnected: Boolean
        get() = this is CONNECTED

    data class CONNECTED(val viaWifi: Boolean) : NetworkState(3)

    object CONNECTING : NetworkState(2)

    object DISCONNECTED : NetworkState(1)

    object UNKNOWN : NetworkState(0)

    /**
     * Ordered CONNECTED 3 > CONNECTING 2 > DISCONNECTED 1 > UNKNOWN 0; viaWifi does not affect the
     * result, so two CONNECTED values compare as 0.
     */
    fun compareConnectivity(other: NetworkState) = connectivity.compareTo(other.connectivity)

    override fun toString() = "state:${javaClass.simpleName}, connectivity:$connectivity"
}
