package com.veltaren.android.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.veltaren.android.core.coroutines.CoroutineDispatchers
import com.veltaren.android.core.ui.AbstractViewModel
import com.veltaren.android.rx.RxRestarter
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.rx.restartUsing
import com.veltaren.android.util.Connectivity
import com.veltaren.android.util.NetworkStatus
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

abstract class RxViewModel<T>(context: Context) : AbstractViewModel(context), CoroutineScope {

    private val eventsProcessor = PublishProcessor.create<T>()
    private var job: Job? = null

    private val restarter = RxRestarter()

    override val coroutineContext: CoroutineContext
        get() {
            // Only logged here; the next line still throws when job is null, before onCreate or
            // after destroy.
            if (job == null) {
                Timber.e(IllegalStateException("Cannot launch coroutine before onCreate or after onDestroy"))
            }
            return job!! + CoroutineDispatchers.App
        }

    val showProgress = ObservableBoolean(true)

    val showContent = ObservableBoolean(false)
    val showEmptyState = ObservableBoolean(false)
    val showErrorState = ObservableBoolean(false)

    val showRefreshing = ObservableBoolean(false)

    /**
     * Starts from the shared flag's current value; onCreate keeps it in sync afterwards.
     */
    val networkStatus: ObservableBoolean = ObservableBoolean(networkOnline.get())

    override fun onCreate() {
        super.onCreate()
        // The restarter's stream lives as long as this view model and is disposed with it.
        restarter.getStream().disposeOnDestroy()
        if (job == null) {
            job = SupervisorJob()
        }
        // Mirror the shared connectivity flag into this instance until it is destroyed
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val ob = observable as ObservableBoolean
                networkStatus.set(ob.get())
            }
        }
        networkOnline.addOnPropertyChangedCallback(callback)
        // Removing the callback on destroy stops the static flag from holding this instance
        // forever.
        val disposable = Disposables.fromAction(Action { networkOnline.removeOnPropertyChangedCallback(callback) })
        disposable.disposeOnDestroy()
    }

    fun load(): Boolean {
        // Loading starts only when neither content nor the empty state is already shown; returns
        // true when there is nothing to load.
        if (!showContent.get() && !showEmptyState.get()) {
            showLoading()
            onRestart(restartMethod = ::load)
            return false
        }
        return true
    }

    protected fun finishLoading() {
        hideRefreshing()
        // Finishing without any content having been shown falls back to the empty state.
        if (!showContent.get()) {
            showEmpty()
        }
    }

    open fun onLoadError(error: Throwable) {
        Timber.e(error, javaClass.simpleName + " loading failed!")
        hideRefreshing()
        showProgress.set(false)
        // With no content shown yet, the error state is displayed instead.
        if (!showContent.get()) {
            showErrorState.set(true)
        }
        onError(error)
    }

    protected open fun onError(error: Throwable) {

    }

    open fun stopLoading() {
        hideRefreshing()
        showProgress.set(false)
        showContent.set(false)
    }

    open fun refreshWithLoading() {
        refresh(true, false)
    }

    open fun refresh(loading: Boolean = false, refreshing: Boolean = true, function: (() -> Unit)? = null) {
        if (loading) {
            showLoading()
        }
        showRefreshing.set(refreshing)
        // The lambda lets a restart repeat the same refresh with identical arguments.
        onRestart(function) { refresh(loading, refreshing, function) }

    }

    protected open fun showLoading() {
        showProgress.set(true)
        showContent.set(false)
        showEmptyState.set(false)
        showErrorState.set(false)
    }

    protected open fun showContent() {
        showProgress.set(false)
        showContent.set(true)
        showEmptyState.set(false)
        showErrorState.set(false)
    }

    open fun showEmpty() {
        // The empty state shows the content area with the empty flag set on top, so both are true
        // together.
        showContent()
        showEmptyState.set(true)
    }

    open fun onRestart(function: (()-> Unit)? = null, restartMethod:(()-> Any?)) {

    }

    fun hideRefreshing() {
        showRefreshing.set(false)
        // Notify even when the value was already false so bound views reset
        showRefreshing.notifyChange()
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putBoolean("showProgress", showProgress.get())
        outState.putBoolean("showContent", showContent.get())
        outState.putBoolean("showEmptyState", showEmptyState.get())
        outState.putBoolean("showErrorState", showErrorState.get())
    }

    override fun restoreState(inState: Bundle) {
        super.restoreState(inState)
        showProgress.set(inState.getBoolean("showProgress"))
        showContent.set(inState.getBoolean("showContent"))
        showEmptyState.set(inState.getBoolean("showEmptyState"))
        showErrorState.set(inState.getBoolean("showErrorState"))
    }

    val events: Flowable<T> = eventsProcessor.onBackpressureBuffer().observeOn(RxSchedulers.ui())

    override fun onStart() {
        super.onStart()
        // The visible count is shared by every view model; each start must be matched by a stop or
        // connectivity stays observed.
        updateVisibleCount(visibleCount + 1)
    }

    override fun onStop() {
        super.onStop()
        updateVisibleCount(visibleCount - 1)
    }

    override fun destroy() {
        this.job?.cancel()
        this.job = null
        super.destroy()
    }

    fun emit(event: T) {
        eventsProcessor.onNext(event)
    }

    protected fun <T> Flowable<T>.restartUsing(restartMethod: () -> Any): Flowable<T> {
        return restartUsing(restarter, restartMethod)
    }

    protected fun <T> Single<T>.restartUsing(restartMethod: () -> Any): Single<T> {
        return restartUsing(restarter, restartMethod)
    }

    protected fun <T> Maybe<T>.restartUsing(restartMethod: () -> Any): Maybe<T> {
        return restartUsing(restarter, restartMethod)
    }

    fun registerRestart(restartMethod: () -> Any) {
        restarter.addRestartMethod(restartMethod)
    }

    companion object {
        /**
         * Shared by all instances; each one mirrors it into its own networkStatus.
         */
        val networkOnline: ObservableBoolean = ObservableBoolean(NetworkStatus.isConnected())
        @JvmStatic private var visibleCount: Int = 0
        @JvmStatic private var connectivityDisposable: Disposable? = null

        private fun updateVisibleCount(visibleCount: Int) {
            onVisibleCountChanged(visibleCount)
        }

        // Connectivity is only observed while at least one view model is visible
        @JvmStatic
        private fun onVisibleCountChanged(visibleCount: Int) {
            when {
                // At zero visible view models the connectivity subscription is dropped.
                visibleCount == 0 -> {
                    connectivityDisposable?.dispose()
                    connectivityDisposable = null
                }
                // The first view model to become visible resyncs the flag, then subscribes to
                // changes on the UI scheduler; later counts leave the subscription as is.
                connectivityDisposable == null -> {
                    networkOnline.set(NetworkStatus.isConnected())
                    connectivityDisposable = NetworkStatus.connectivityEvents
                            .observeOn(RxSchedulers.ui())
                            .subscribe(Consumer<Connectivity> { networkOnline.set(it.isConnected) })
                }
            }
            this.visibleCount = visibleCount
        }
    }
}
