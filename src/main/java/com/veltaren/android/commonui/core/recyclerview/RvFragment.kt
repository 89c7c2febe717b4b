package com.veltaren.android.commonui.core.recyclerview

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltaren.android.core.recyclerview.LoadMoreListener
import com.veltaren.android.core.recyclerview.RvController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base fragment of a paged list: shows the view model's list through a screen-specific
 * [RvController], asks the view model for the next page when the controller's rows near the end
 * bind, refreshes on a swipe, and keeps the view model's state across recreation.
 */
abstract class RvFragment<T : RvViewModel, U : RvController> : Fragment() {

    @Inject
    lateinit var viewModel: T

    @Inject
    lateinit var controllerProvider: Provider<U>

    lateinit var controller: U
        private set

    /**
     * The badge list's name for [controller].
     */
    val epoxyController: U
        get() = controller

    abstract val swipeRefreshLayout: SwipeRefreshLayout

    abstract val recyclerView: RecyclerView

    private val mainHandler = Handler(Looper.getMainLooper())
    private val viewCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Hands the view model's current items to the controller; [isInitial] is true for the first
     * fill of a new view. By default the badge list's [updateContent].
     */
    open fun updateItems(isInitial: Boolean) {
        updateContent(isInitial)
    }

    /**
     * The badge list's name for [updateItems] ([refresh]: the items replace what is shown). A
     * screen whose controller reads the view model's lists itself only has the models built again.
     */
    open fun updateContent(refresh: Boolean = false) {
        controller.requestModelBuild()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { viewModel.restoreState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = controllerProvider.get()
        controller.loadMoreListener = loadMoreListener
        setupController(savedInstanceState != null)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = controller.adapter
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        onPropertyChanged(viewModel.refreshing) {
            swipeRefreshLayout.isRefreshing = viewModel.refreshing.get()
        }
    }

    /**
     * Loads the first page, or shows the items the view model already holds.
     */
    protected fun loadInitialData() {
        if (viewModel.hasItems) {
            updateItems(true)
        }
        viewModel.loadInitial()
    }

    /**
     * Runs [block] on the main thread whenever [observable] changes, until the view is destroyed.
     * The block takes no value (its parameter type is Nothing, so a `{ ... }` block that ignores it
     * fits); for an ObservableField the overload below, which hands the new value to the block, is
     * the more specific one and is chosen.
     */
    protected fun onPropertyChanged(observable: Observable, block: (Nothing) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val run = block as (Observable) -> Unit
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    run(observable)
                } else {
                    mainHandler.post { if (view != null) run(observable) }
                }
            }
        }
        observable.addOnPropertyChangedCallback(callback)
        viewCallbacks.add(observable to callback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onStop() {
        super.onStop()
        stopDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        viewCallbacks.clear()
        mainHandler.removeCallbacksAndMessages(null)
        controller.loadMoreListener = null
        recyclerView.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
        if (activity?.isChangingConfigurations != true) {
            viewModel.clear()
        }
    }

    // Members of the page-request generation of list fragments (the cart's see-all list).

    private val stopDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    /**
     * Sets up a new controller (its listeners and the lists it shows) before it is attached to the
     * list; [restored] is true when the fragment comes back from saved state.
     */
    protected open fun setupController(restored: Boolean) {
    }

    /**
     * Has the controller build its models again from what it holds.
     */
    protected fun rebuildController() {
        controller.requestModelBuild()
    }

    /**
     * Shows what the view model restored from saved state.
     */
    protected fun restoreState() {
        if (viewModel.hasItems) {
            updateItems(true)
        }
    }

    /**
     * Runs [block] with the new value whenever [field] changes to a value, until the view is
     * destroyed.
     */
    protected fun <V> onPropertyChanged(field: ObservableField<V>, block: (V) -> Unit) {
        onPropertyChanged(field as Observable) { _: Observable ->
            field.get()?.let(block)
        }
    }

    /**
     * Disposes [disposable] when the fragment is destroyed.
     */
    protected fun disposeOnDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    /**
     * Disposes [disposable] when the fragment stops.
     */
    protected fun disposeOnStop(disposable: Disposable) {
        stopDisposables.add(disposable)
    }

    private val loadMoreListener = object : LoadMoreListener {
        override fun loadMore() {
            viewModel.loadMore()
        }

        override fun hasMore(): Boolean = viewModel.hasMoreToLoad.get()

        override val isLoading: Boolean
            get() = viewModel.isLoading
    }
}
