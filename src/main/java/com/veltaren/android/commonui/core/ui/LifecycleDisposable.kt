package com.veltaren.android.commonui.core.ui

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds a screen's disposables in two groups: the stop group is cleared when the observed owner
 * stops, the destroy group when it is destroyed. Both stay usable after a clear.
 */
class LifecycleDisposable : LifecycleObserver {

    /**
     * Clearing the groups, not disposing them, keeps them usable: a disposed CompositeDisposable
     * would dispose every disposable added after it at once.
     */
    private val stopDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    fun addToStop(disposable: Disposable) {
        stopDisposables.add(disposable)
    }

    fun addToDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    /**
     * This runs only while the object is added as an observer of a lifecycle; on each stop, what
     * was added since the last stop is disposed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopDisposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposables.clear()
    }
}
