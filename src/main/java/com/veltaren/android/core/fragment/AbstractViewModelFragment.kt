package com.veltaren.android.core.fragment

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.veltaren.android.core.recyclerview.ObservableRvList
import com.veltaren.android.core.ui.AbstractViewModel
import com.veltaren.android.core.ui.LifecycleDisposable
import io.reactivex.disposables.Disposable
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber
import javax.inject.Inject

/**
 * Convenience class for AndroidX MVVM. The idea is that the
 * fragment is just a light host for the ViewModel and the ViewModel does all the work and keeps all the data. When a
 * fragment subclasses from this, it is automatically injected with it's corresponding ViewModel. The [attachLifecycle]
 * bridges the lifecycle methods (onResume, onStop, etc.) into the ViewModel so that it can be lifecycle-aware.
 */
abstract class AbstractViewModelFragment<T : AbstractViewModel> : AbstractInjectedFragment() {

    @Inject lateinit var viewModel: T
    private val lifecycleDisposable = LifecycleDisposable()
    private val destroyViewCallbacks = mutableListOf<() -> Unit>()

    /**
     * Controls whether to automatically bind the lifecycle (and therefore disposables) to
     * the ViewModel. If the ViewModel is shared across multiple fragments, you might want
     * to manually call [AbstractViewModel.attachLifecycle] to control when to bind the ViewModel.
     */
    protected open val isBindingEnabled = true


    override fun onAttach(context: Context) {
        // super.onAttach injects first, so viewModel is set only after this call; reading it any
        // earlier would throw an uninitialized lateinit error.
        super.onAttach(context)

        // Setup disposable management
        lifecycle.addObserver(lifecycleDisposable)
        // When binding is disabled the ViewModel gets no lifecycle here, and
        // disposeOnStop/disposeOnDestroy still go to this fragment's own LifecycleDisposable.
        if (isBindingEnabled) viewModel.attachLifecycle(this, lifecycleDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore the ViewModel state saved in onSaveInstanceState()
        savedInstanceState?.getBundle("viewModel")?.run {
            // Runs after onAttach has injected and bound the ViewModel, so restoreState sees a
            // ready instance.
            viewModel.restoreState(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Run destroy-view cleanup callbacks
        destroyViewCallbacks.forEach { it() }
        // Clearing after running keeps each removal from firing twice if the view is destroyed
        // again.
        destroyViewCallbacks.clear()
    }

    override fun onDetach() {
        // Removed before super.onDetach so the observer is not left on a lifecycle the fragment no
        // longer uses.
        lifecycle.removeObserver(lifecycleDisposable)
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save ViewModel instance state so that it can be restored
        Bundle().run {
            viewModel.saveState(this)
            // The key "viewModel" must match the one read in onCreate, or saved state is lost on
            // restore.
            outState.putBundle("viewModel", this)
        }
    }

    /**
     * Helper for observing an [ObservableField] and executing the code block in the UI thread.
     * Null values are skipped.
     * @param requiresStarted if true, logs an error when called before onCreate() and removes
     * the callback in onDestroyView(). Otherwise it just attaches the callback.
     */
    protected fun <T> ObservableField<T>.onPropertyChanged(
        requiresStarted: Boolean = true,
        block: (T) -> Unit
    ) {
        // This only logs; the callback is still added and registration goes ahead.
        if (requiresStarted && !lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val errorMessage = "method should not be called before onCreate() completes"
            Timber.e(IllegalStateException(errorMessage))
        }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // A null value returns early, so the block never sees null and a field reset to
                // null is silently not reported.
                val value = (observable as ObservableField<out T>).get() ?: return
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    block(value)
                } else {
                    // Off the main thread the block is posted to the activity; if the fragment is
                    // detached, activity is null and the update is dropped.
                    activity?.runOnUiThread { block(value) }
                }
            }
        }

        addOnPropertyChangedCallback(callback)

        // With requiresStarted false nothing ever removes the callback, so it lives as long as the
        // observed field holds it.
        if (requiresStarted) {
            // Removal runs in onDestroyView, so a callback added again after the view is recreated
            // does not pile up on the same field.
            destroyViewCallbacks += {
                removeOnPropertyChangedCallback(callback)
            }
        }
    }

    /**
     * Helper for observing an ObservableBoolean and executing code based on updates.
     * @param requiresStarted if true, logs an error when called before onCreate() and removes
     * the callback in onDestroyView(). Otherwise it just attaches the callback.
     */
    protected fun ObservableBoolean.onPropertyChanged(
        requiresStarted: Boolean = true,
        block: (Boolean) -> Unit
    ) {
        if (requiresStarted && !lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val errorMessage = "method should not be called before onCreate() completes"
            Timber.e(IllegalStateException(errorMessage))
        }

        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val ob = observable as ObservableBoolean
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    block(ob.get())
                } else {
                    // The value is read when the posted block runs, not when the change fired, so
                    // it can differ from the value that triggered it.
                    activity?.runOnUiThread { block(ob.get()) }
                }
            }
        }

        addOnPropertyChangedCallback(callback)

        if (requiresStarted) {
            destroyViewCallbacks += {
                removeOnPropertyChangedCallback(callback)
            }
        }
    }

    /**
     * Helper for observing an [ObservableRvList] and executing code based on updates.
     * @param requiresStarted if true, logs an error when called before onCreate() and removes
     * the callback in onDestroyView(). Otherwise it just attaches the callback.
     */
    protected fun <T> ObservableRvList<T>.onPropertyChanged(
        requiresStarted: Boolean = true,
        block: (ImmutableList<T>) -> Unit
    ) {
        if (requiresStarted && !lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val errorMessage = "method should not be called before onCreate() completes"
            Timber.e(IllegalStateException(errorMessage))
        }

        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val rvList = observable as ObservableRvList<T>
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    block(rvList)
                } else {
                    // The list itself is passed, so a posted block sees its contents at run time
                    // rather than a snapshot.
                    activity?.runOnUiThread { block(rvList) }
                }
            }
        }

        addOnPropertyChangedCallback(callback)

        if (requiresStarted) {
            destroyViewCallbacks += {
                removeOnPropertyChangedCallback(callback)
            }
        }
    }

    protected fun Disposable.disposeOnStop(): Disposable {
        lifecycleDisposable.addToStop(this)
        return this
    }

    protected fun Disposable.disposeOnDestroy(): Disposable {
        lifecycleDisposable.addToDestroy(this)
        return this
    }
}
