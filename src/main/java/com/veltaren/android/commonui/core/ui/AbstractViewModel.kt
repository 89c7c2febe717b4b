/*
 * Ties a data-binding view model to the lifecycle of the screen that shows it. attachView or
 * bindLifecycle registers an inner observer that turns start, stop and destroy into overridable
 * hooks. The same calls set up a holder that disposeOnStop and disposeOnDestroy register
 * disposables with. On destroy, the observer is removed and every lifecycle field is cleared
 * before onDestroy and then onCleared run. getLiveDataOwner adapts the attached support-library
 * owner into an androidx owner for LiveData, and caches one adapter per attached owner.
 */
package com.veltaren.android.commonui.core.ui

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.databinding.BaseObservable
import io.reactivex.disposables.Disposable

/**
 * Base of the course-taking view models: a data-binding observable that follows the lifecycle of
 * the screen it is attached to, and ties disposables to that screen's stop or destroy.
 */
abstract class AbstractViewModel : BaseObservable() {

    var lifecycleOwner: LifecycleOwner? = null
        private set

    private var lifecycleDisposable: LifecycleDisposable? = null
    private val lifecycleObserver = ViewModelLifecycleObserver()

    /**
     * Follows [owner]'s lifecycle from now on; attaching to the owner it already follows does
     * nothing, attaching to another one leaves the first.
     */
    open fun attachView(owner: LifecycleOwner, lifecycleDisposable: LifecycleDisposable?) {
        // Re-attaching to the current owner returns before anything changes, so observers and the
        // holder stay as they are.
        if (lifecycleOwner === owner) {
            return
        }
        // The previous owner stops delivering start, stop and destroy. Disposables already given
        // to the old holder stay with it.
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = owner
        // A holder that is passed in is used as given. Otherwise a new one is created and added as
        // an observer of the owner's lifecycle.
        this.lifecycleDisposable = lifecycleDisposable ?: LifecycleDisposable().also {
            owner.lifecycle.addObserver(it)
        }
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * The lifecycle of the screen this view model is attached to; null before attachView.
     */
    fun getLifecycle(): Lifecycle? = lifecycleOwner?.lifecycle

    /**
     * Follows [lifecycle] (its start, stop and destroy) without taking its owner as this view
     * model's screen: the rows of a list follow the list screen's lifecycle this way.
     */
    fun bindLifecycle(lifecycle: Lifecycle?) {
        // An existing holder is kept. A null lifecycle changes nothing.
        if (lifecycle != null && lifecycleDisposable == null) {
            lifecycleDisposable = LifecycleDisposable().also { lifecycle.addObserver(it) }
        }
        lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * The same as [bindLifecycle].
     */
    fun observeLifecycle(lifecycle: Lifecycle?) = bindLifecycle(lifecycle)

    /**
     * Before any attachView or bindLifecycle there is no holder, so the disposable is returned
     * untracked; disposeOnDestroy behaves the same.
     */
    fun <T : Disposable> disposeOnStop(disposable: T): T = disposable.also { lifecycleDisposable?.addToStop(it) }

    fun <T : Disposable> disposeOnDestroy(disposable: T): T = disposable.also { lifecycleDisposable?.addToDestroy(it) }

    /**
     * The screen started (called on its lifecycle's start, for the view models that override it).
     */
    open fun onStart() {}

    /**
     * The screen is gone for good: the view model lets go of what it holds.
     */
    open fun onCleared() {}

    /**
     * Disposed of when the screen stops.
     */
    fun addDisposable(disposable: Disposable) {
        disposeOnStop(disposable)
    }

    open fun onLifecycleStart(owner: LifecycleOwner) {
        onStart()
    }

    open fun onLifecycleStop(owner: LifecycleOwner) {}

    /**
     * The owner is gone: this view model stops following it.
     */
    open fun onLifecycleDestroy(owner: LifecycleOwner) {
        // The fields are cleared before onDestroy and onCleared run, so inside those hooks
        // lifecycleOwner and getLiveDataOwner are already null.
        owner.lifecycle.removeObserver(lifecycleObserver)
        lifecycleOwner = null
        lifecycleDisposable = null
        liveDataOwner = null
        onDestroy()
        onCleared()
    }

    /**
     * The screen is destroyed (called on its lifecycle's destroy, for the view models that
     * override it), before [onCleared].
     */
    open fun onDestroy() {}

    private var liveDataOwner: LiveDataOwner? = null

    /**
     * The screen's lifecycle for androidx LiveData (the newer course-taking core's): an androidx
     * owner that follows the attached support-library owner; null while no screen is attached.
     */
    fun getLiveDataOwner(): androidx.lifecycle.LifecycleOwner? {
        val owner = lifecycleOwner ?: return null
        // One adapter per attached owner: it is reused while the owner stays the same and replaced
        // once attachView moves to another owner.
        liveDataOwner?.let { if (it.source === owner) return it }
        return LiveDataOwner(owner).also { liveDataOwner = it }
    }

    /**
     * An androidx lifecycle owner whose state follows [source]'s lifecycle event by event.
     */
    class LiveDataOwner(val source: LifecycleOwner) : androidx.lifecycle.LifecycleOwner, LifecycleObserver {
        /**
         * createUnsafe builds a registry without its main-thread checks.
         */
        private val registry = androidx.lifecycle.LifecycleRegistry.createUnsafe(this)

        override val lifecycle: androidx.lifecycle.Lifecycle
            get() = registry

        init {
            // Adding the observer makes the source's registry replay events up to its current
            // state, so an adapter made for a resumed screen starts out resumed.
            source.lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
            // An ON_ANY method receives each real event. ON_ANY itself is never passed on, and
            // every other event is mapped to the androidx event of the same name.
            if (event != Lifecycle.Event.ON_ANY) {
                registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.valueOf(event.name))
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Observation stops after destroy, so the source no longer holds this adapter.
                owner.lifecycle.removeObserver(this)
            }
        }
    }

    inner class ViewModelLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart(owner: LifecycleOwner) = onLifecycleStart(owner)

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop(owner: LifecycleOwner) = onLifecycleStop(owner)

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner) = onLifecycleDestroy(owner)
    }
}
