package com.veltaren.android.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.util.NetworkStatus
import io.reactivex.disposables.Disposable

/**
 * Notifies a [ConnectivityListener] of network state changes while its lifecycle is started.
 */
class ConnectivityLifecycle private constructor(
    private val lifecycle: Lifecycle,
    private val listener: ConnectivityListener
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    init {
        // The observer registers itself on creation, so register needs no reference kept to it.
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Each event triggers a fresh read of NetworkStatus.state rather than using the event
        // payload.
        disposable = NetworkStatus.connectivityEvents
            .observeOn(RxSchedulers.getUiScheduler())
            .subscribe { listener.onNetworkStateChanged(NetworkStatus.state) }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Disposed on stop so the listener gets no callbacks while the owner is stopped; onStart
        // subscribes again.
        disposable?.dispose()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the observer on destroy so neither the lifecycle nor the listener stays
        // referenced.
        lifecycle.removeObserver(this)
    }

    companion object {
        @JvmStatic
        fun register(owner: LifecycleOwner) {
            // Owners that do not implement ConnectivityListener are silently ignored.
            if (owner is ConnectivityListener) {
                ConnectivityLifecycle(owner.lifecycle, owner)
            }
        }
    }
}
