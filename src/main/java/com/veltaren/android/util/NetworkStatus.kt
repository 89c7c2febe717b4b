package com.veltaren.android.util

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import com.veltaren.android.UdemyApplication
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.util.NetworkState.CONNECTED
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * A utility for notifying when the network state changes.
 *
 * This is meant as a utility for information only. The connectivity receiver calls
 * updateNetworkState on every change; the state is also read afresh on first use and on refresh.
 */
object NetworkStatus {

    private val connectivityManager: ConnectivityManager
        get() = UdemyApplication.getInstance().getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    private val eventsProcessor = BehaviorProcessor.create<NetworkState>()

    @JvmStatic
    val connectivityEvents: Flowable<out Connectivity> = eventsProcessor
        .observeOn(RxSchedulers.computationScheduler)
        //This produces events whenever the detailed connection state changes, but all we care about is if we are connected or not.  So if we are transitioning from CONNECTED to CONNECTED, for example, we don't want an event
        .distinctUntilChanged { old, new -> old.isConnected() == new.isConnected() }
        .skip(1)
        .onBackpressureLatest()

    @JvmStatic
    val networkStateEvents: Flowable<NetworkState> = eventsProcessor
        .observeOn(RxSchedulers.computationScheduler)
        .distinctUntilChanged()
        .skip(1)
        .onBackpressureLatest()

    @JvmStatic
    val state: NetworkState
        get() = eventsProcessor.value ?: run {
            updateNetworkState()
            eventsProcessor.value ?: NetworkState.UNKNOWN
        }

    @JvmStatic
    val isConnected: Boolean
        get() = state.isConnected()

    @JvmStatic
    val isDisconnected: Boolean
        get() = state.isConnected().not()

    @JvmStatic
    val isOffline: Boolean
        get() = isDisconnected

    @JvmStatic
    val isConnectedOnWifi: Boolean
        get() = state.let { it is CONNECTED && it.viaWifi }

    @JvmStatic
    val isWifiConnected: Boolean
        get() = isConnectedOnWifi

    /**
     * Reads the connection state again, such as after the user asks to retry.
     */
    @JvmStatic
    fun refresh() {
        updateNetworkState()
    }

    @JvmStatic
    fun refresh(context: Context) {
        updateNetworkState()
    }

    @JvmStatic @Suppress("deprecation") // getActiveNetworkInfo still works
    fun updateNetworkState() {
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork?.isConnected ?: false
        val isConnecting = !isConnected && (activeNetwork?.isConnectedOrConnecting ?: false)

        val networkState: NetworkState
        if (isConnected) {
            val isOnWifi: Boolean = activeNetwork?.type == ConnectivityManager.TYPE_WIFI ||
                activeNetwork?.type == ConnectivityManager.TYPE_WIMAX ||
                activeNetwork?.type == ConnectivityManager.TYPE_ETHERNET
            networkState = CONNECTED(viaWifi = isOnWifi)
        } else if (isConnecting) {
            networkState = NetworkState.CONNECTING
        } else {
            networkState = NetworkState.DISCONNECTED
        }

        eventsProcessor.onNext(networkState)
    }
}
