package com.veltaren.android.core.ui

import android.content.Context
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class AbstractViewModel(context: Context) : BaseObservable() {
    var lifecycleOwner: LifecycleOwner? = null
        private set

    private var lifecycleObserver: LifecycleObserver? = null

    private var lifecycleDisposable: LifecycleDisposable? = null
    private var ownsLifecycleDisposable: Boolean = false

    val appContext: Context = context.applicationContext

    private val autoBundlers = mutableMapOf<String, AutoBundler>()

    open fun attachLifecycle(
            lifecycleOwner: LifecycleOwner,
            lifecycleDisposable: LifecycleDisposable? = null
    ) {
        // Re-attaching with the same owner and the same disposable holder does nothing, so calling
        // this twice does not add a second observer.
        if (this.lifecycleOwner == lifecycleOwner &&
                (this.lifecycleDisposable == lifecycleDisposable || (lifecycleDisposable == null && ownsLifecycleDisposable))) {
            return
        }

        // A second attach with a different owner is reported but not refused; the new owner
        // replaces the old one below.
        if (this.lifecycleOwner != null) {
            Timber.e(IllegalStateException("${this::class.java.simpleName} is already attached to a lifecycle!"))
        }

        this.lifecycleOwner = lifecycleOwner
        // The observer is kept in a field so that detachLifecycle can pass this same instance back
        // to the owner's lifecycle.
        ViewModelLifecycleObserver().apply {
            lifecycleObserver = this
            lifecycleOwner.lifecycle.addObserver(this)
        }
        // A holder passed in by the caller is marked as not owned by this view model; without one,
        // a fresh holder is created, marked as owned and hooked to the owner's lifecycle.
        if (lifecycleDisposable != null) {
            this.lifecycleDisposable = lifecycleDisposable
            ownsLifecycleDisposable = false
        } else {
            this.lifecycleDisposable = LifecycleDisposable().also(lifecycleOwner.lifecycle::addObserver)
            ownsLifecycleDisposable = true
        }
    }

    /**
     * Clears the owner, the observer and the holder. After this, disposeOnStop and
     * disposeOnDestroy report the missing owner and add nothing.
     */
    private fun detachLifecycle() {
        lifecycleOwner?.apply {
            lifecycleObserver?.let(lifecycle::removeObserver)
        }
        lifecycleOwner = null
        lifecycleObserver = null
        lifecycleDisposable = null
    }

    open fun destroy() {
        detachLifecycle()
    }

    /**
     * Every registered AutoBundler writes into the same bundle under its own key.
     */
    open fun saveState(outState: Bundle) {
        autoBundlers.values.forEach { it.saveState(outState) }
    }

    open fun restoreState(inState: Bundle) {
        autoBundlers.values.forEach { it.restoreState(inState) }
    }

    /**
     * Calling this before attachLifecycle is reported, and the disposable is not tracked because
     * there is no holder yet.
     */
    protected fun <T : Disposable> T.disposeOnStop(): T = apply {
        if (lifecycleOwner == null) {
            Timber.e(IllegalStateException("View Model is not attached to a lifecycle!"))
        }
        lifecycleDisposable?.addToStop(this)
    }

    fun <T : Disposable> T.disposeOnDestroy(): T = apply {
        if (lifecycleOwner == null) {
            Timber.e(IllegalStateException("View Model is not attached to a lifecycle!"))
        }
        lifecycleDisposable?.addToDestroy(this)
    }

    /**
     * Registering is keyed by AutoBundler.key, so a second bundler with the same key replaces the
     * first.
     */
    protected fun registerAutoBundler(autoBundler: AutoBundler) {
        autoBundlers[autoBundler.key] = autoBundler
    }

    open fun onCreate() {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    /**
     * Forwards each owner callback to the matching open hook. The last callback calls destroy,
     * which detaches this observer.
     */
    inner class ViewModelLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = this@AbstractViewModel.onCreate()

        override fun onStart(owner: LifecycleOwner) = this@AbstractViewModel.onStart()

        override fun onResume(owner: LifecycleOwner) = this@AbstractViewModel.onResume()

        override fun onPause(owner: LifecycleOwner) = this@AbstractViewModel.onPause()

        override fun onStop(owner: LifecycleOwner) = this@AbstractViewModel.onStop()

        override fun onDestroy(owner: LifecycleOwner) = this@AbstractViewModel.destroy()
    }

    /**
     * Registers itself as soon as it is built, so the key must be unique among this view model's
     * bundlers.
     */
    open inner class AutoSaveBoolean(override val key: String) : ObservableBoolean(), AutoBundler {
        init {
            registerAutoBundler(this)
        }

        override fun saveState(outState: Bundle) {
            outState.putBoolean(key, get())
        }

        /**
         * If the key is missing from the bundle, the current value is kept.
         */
        override fun restoreState(inState: Bundle) {
            set(inState.getBoolean(key, get()))
        }
    }
}
