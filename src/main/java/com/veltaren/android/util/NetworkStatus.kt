package com.veltaren.android.util

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veltaren.android.core.coroutines.CoroutineDispatchers
import com.veltaren.android.dao.model.DeviceNetworkInfo
import com.veltaren.android.helper.NetworkHelper
import com.veltaren.android.receivers.ConnectivityBroadcastReceiver
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.util.NetworkState.CONNECTED
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A utility for notifying when the network state changes.
 *
 * This is meant as a utility for information only.
 */
object NetworkStatus : CoroutineScope {

    private var internetCheckDisposable: Disposable? = null

    private var deviceNetworkInfo: DeviceNetworkInfo? = null

    private lateinit var connectivityManager: ConnectivityManager

    private lateinit var checkInternetAccess: CheckInternetAccess

    private val eventsProcessor = BehaviorProcessor.create<NetworkState>()

    private val job: CompletableJob = SupervisorJob()

    @JvmStatic
    val connectivityEvents: Flowable<out Connectivity> = eventsProcessor
        .observeOn(RxSchedulers.computationScheduler)
        //This produces events whenever the detailed connection state changes, but all we care about is if we are connected or not.  So if we are transitioning from CONNECTED to CONNECTED, for example, we don't want an event
        .distinctUntilChanged { old, new -> old.isConnected == new.isConnected }
        .skip(1)
        .onBackpressureLatest()

    @JvmStatic
    val networkStateEvents = eventsProcessor
        .observeOn(RxSchedulers.computationScheduler)
        .distinctUntilChanged()
        .skip(1)
        .onBackpressureLatest()
        .map {
            // Each distinct fine-grained state is recorded as a crash key before it is passed on
            // unchanged.
            FirebaseCrashlytics.getInstance().setCustomKey("fine grained network state", it.toString())
            it
        }

    override val coroutineContext: CoroutineContext
        get() = CoroutineDispatchers.main + job

    /**
     * Returns the most recent network state without subscribing to updates.
     */
    @JvmStatic
    val state: NetworkState
        get() = eventsProcessor.value ?: NetworkState.UNKNOWN

    /**
     * The network state now and at every change, for screens that follow it (Compose reads it
     * with subscribeAsState).
     */
    @JvmStatic
    val statusObservable: Observable<NetworkState>
        get() = eventsProcessor.distinctUntilChanged().toObservable()

    /**
     * The most recent network state, the same as [state].
     */
    @JvmStatic
    fun currentStatus(): NetworkState = state

    /**
     * The connectivity changes, the same as [connectivityEvents].
     */
    @JvmStatic
    fun observeConnectivity(): Flowable<out Connectivity> = connectivityEvents

    /**
     * Returns true if we are connected to any network
     */
    @JvmStatic
    fun isConnected(): Boolean = state.isConnected

    /**
     * Returns true if we are not connected to any network
     */
    @JvmStatic
    fun isDisconnected(): Boolean = state.isConnected.not()

    /**
     * Same as isDisconnected, under the name the discussion screens use.
     */
    @JvmStatic
    fun isOffline(): Boolean = isDisconnected()

    /**
     * Tells the learner, in a short toast, that the device has no internet connection.
     */
    @JvmStatic
    fun showOfflineMessage() {
        val app = com.veltaren.android.UdemyApplication.getInstance()
        android.widget.Toast.makeText(app, com.veltaren.android.R.string.no_internet_connection, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns true if we are connected via WIFI
     */
    @JvmStatic
    fun isConnectedOnWifi(): Boolean = state.let { it is CONNECTED && it.viaWifi }

    /**
     * Same as isConnectedOnWifi, under the name the download manager uses.
     */
    @JvmStatic
    fun isWifiConnected(): Boolean = isConnectedOnWifi()

    /**
     * Initializes the network connectivity listener/callback
     */
    @JvmStatic
    fun initialize(
        context: Context,
        checkInternetAccess: CheckInternetAccess
    ) {
        this.checkInternetAccess = checkInternetAccess
        connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Must run after connectivityManager is assigned, which is lateinit and would throw
        // otherwise. It also gives the processor a value before any callback or receiver can fire.
        updateNetworkState()
        if (Device.isSdkAtLeast(Build.VERSION_CODES.N)) {
            registerNetworkCallback(context)
        } else {
            registerBroadcastReceiver(context)
        }
    }

    @JvmStatic @Suppress("deprecation") // getActiveNetworkInfo still works
    fun updateNetworkState() {
        // Clears the cached addresses so the next getDeviceNetworkInfo call reads them again for
        // the new network.
        deviceNetworkInfo = null

        val activeNetwork = connectivityManager.activeNetworkInfo
        // A null active network counts as not connected.
        val isConnected = activeNetwork?.isConnected ?: false
        val isConnecting = !isConnected && (activeNetwork?.isConnectedOrConnecting ?: false)

        val networkState: NetworkState?
        if (isConnected) {
            // CONNECTED - on an active network
            val isOnWifi: Boolean = activeNetwork?.type == ConnectivityManager.TYPE_WIFI ||
                activeNetwork?.type == ConnectivityManager.TYPE_WIMAX ||
                activeNetwork?.type == ConnectivityManager.TYPE_ETHERNET
            networkState = CONNECTED(viaWifi = isOnWifi)
        } else if (isConnecting) {
            // CONNECTING - on an active network that is also in a connecting or suspended state
            networkState = NetworkState.CONNECTING
        } else {
            // DISCONNECTED - not on an active network
            checkInternetConnection()
            // DISCONNECTED is emitted right away. The check started above may later push CONNECTED
            // on its own thread.
            networkState = NetworkState.DISCONNECTED
        }

        eventsProcessor.onNext(networkState)
    }

    /**
     * Reads the network state again, as after the user asks to retry.
     */
    @JvmStatic
    fun refresh() {
        updateNetworkState()
    }

    @JvmStatic
    fun refresh(context: Context) {
        refresh()
    }

    private fun registerBroadcastReceiver(context: Context) {
        val connectivityBroadcastReceiver = ConnectivityBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(connectivityBroadcastReceiver, filter)
    }

    private fun registerNetworkCallback(context: Context) {
        // This is a local manager used only for registering the callback. The field set in
        // initialize is untouched.
        val connectivityManager: ConnectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.registerDefaultNetworkCallback(object : NetworkCallback() {
            private var pendingUpdate: kotlinx.coroutines.Job? = null

            // For the time being, we will just rely on when the network goes away and forcing an
            // update.
            override fun onAvailable(network: Network) {
                // Cancel any pending disconnection update before refreshing the state.
                pendingUpdate?.cancel()
                updateNetworkState()
            }

            override fun onLost(network: Network) {
                // Only this latest job is kept, so onAvailable can cancel the delayed refresh when
                // the network returns within 500ms.
                pendingUpdate = launch {
                    // Wait for 500ms to make sure we are indeed disconnected.  Cancelled when connected event happens
                    delay(500)
                    updateNetworkState()
                }
            }
        })
    }

    /**
     * Returns the device's MAC address and IP address, cached until the network state is updated.
     */
    @JvmStatic
    fun getDeviceNetworkInfo(): DeviceNetworkInfo {

        // The cached value is returned until updateNetworkState clears it.
        return deviceNetworkInfo ?: run {
            // An empty result for wlan0 falls back to eth0.
            var macAddress = NetworkHelper.getMacAddress("wlan0")
            if (macAddress.isEmpty()) {
                macAddress = NetworkHelper.getMacAddress("eth0")
            }

            val ipAddress = NetworkHelper.getIpAddress(true)

            DeviceNetworkInfo(macAddress, ipAddress).also {
                deviceNetworkInfo = it
            }
        }
    }

    private fun checkInternetConnection() {
        Timber.d("checkInternetConnection called")

        // Only one check runs at a time. The guard is reset by disposeInternetCheck, which runs
        // from doFinally or from the timeout fallback.
        if (internetCheckDisposable != null) {
            Timber.d("checkInternetConnection already called")
            return // Already checking
        }

        internetCheckDisposable = checkInternetAccess.hasInternetAccess()
            .subscribeOn(RxSchedulers.ioScheduler)
            .timeout(3000, TimeUnit.MILLISECONDS, SingleSource<Boolean> {
                Timber.d("checkInternetConnection timed out")
                disposeInternetCheck()
            })
            .doFinally { disposeInternetCheck() }
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { isConnected ->
                Timber.d("checkInternetConnection returned: $isConnected")
                if (isConnected) {
                    Timber.d("checkInternetConnection updated network state to CONNECTED")
                    // This emits CONNECTED with isViaWifi false, because the active network type
                    // is not known here.
                    eventsProcessor.onNext(CONNECTED(false))
                }
            })
    }

    private fun disposeInternetCheck() {
        internetCheckDisposable?.dispose()
        internetCheckDisposable = null
    }
}
