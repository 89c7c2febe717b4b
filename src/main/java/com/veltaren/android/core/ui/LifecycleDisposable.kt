package com.veltaren.android.core.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds disposables in groups and clears each group from its own owner callback. The pause group
 * is cleared on the pause callback, the stop group on stop, and the destroy group on destroy.
 */
class LifecycleDisposable : DefaultLifecycleObserver {

    private val pauseDisposables = CompositeDisposable()
    private val stopDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    /**
     * The disposable is cleared the next time the stop callback fires on an owner this holder
     * observes.
     */
    fun addToStop(disposable: Disposable) {
        stopDisposables.add(disposable)
    }

    fun addToDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    override fun onPause(owner: LifecycleOwner) {
        pauseDisposables.clear()
    }

    /**
     * Clearing keeps the container usable, so disposables added after a stop are still collected
     * by the next stop.
     */
    override fun onStop(owner: LifecycleOwner) {
        stopDisposables.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyDisposables.clear()
    }
}
