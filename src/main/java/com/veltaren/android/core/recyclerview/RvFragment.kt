package com.veltaren.android.core.recyclerview

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltaren.android.core.RxFragment
import com.veltaren.android.util.Device
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.collections.immutable.ImmutableList

/**
 * Base Fragment that wires a screen-specific RvController to a RecyclerView, taking care of
 * LoadMoreListeners, AdapterDataObservers and the ViewModel's loading state.
 * Does NOT handle error states.
 * Implementations should provide access to the RecyclerView and define a screen-specific
 * RvController.
 */
abstract class RvFragment<T : RvViewModel<*, *>, U : RvController> : RxFragment<T>() {

    open val isAdapterRetained = false
    protected open val isRecycledViewPoolEnabled = true

    lateinit var rvController: U
        private set

    @Inject protected lateinit var rvControllerProvider: Provider<U>

    open fun registerObservers() {
        rvController.adapter.registerAdapterDataObserver(adapterDataObserver)
        rvController.loadMoreListener = loadMoreListener
        configureController(viewRestored)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewRestored = savedInstanceState != null
        super.onViewCreated(view, savedInstanceState)

        rvController = rvControllerProvider.get()
        recyclerView.adapter = rvController.adapter
        recyclerView.layoutManager = createLayoutManager()
        registerObservers()

        // Passing whether state was restored lets maybeRefresh tell a fresh screen from a
        // recreated one.
        maybeRefresh(savedInstanceState != null)

        observeBoolean(viewModel.loadingState) { if (it) updateRvController() }
    }

    override fun refresh() {
        viewModel.refresh(false) { swapAdapter() }
    }

    override fun setRefreshing(refreshing: Boolean) {
        updateRvController(refreshing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed here and added again in onViewCreated; without this, each view
        // recreation would add another one to the same adapter.
        rvController.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        if (!isAdapterRetained) {
            recyclerView.adapter = null
        }
        createdSwipeRefreshLayout = null
    }

    override fun onPause() {
        super.onPause()
        rvController.syncMarkAsSeen()
    }

    open fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    abstract val recyclerView: RecyclerView

    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(p: Int, count: Int) {
            val layoutManager = recyclerView.layoutManager
            // When items are inserted at position 0 and the list is not laid out in reverse,
            // scroll back to the top so the new first items are in view.
            if (layoutManager is LinearLayoutManager && !layoutManager.reverseLayout && p == 0) {
                layoutManager.scrollToPosition(0)
            }
        }
    }

    protected fun swapAdapter(clearPool: Boolean = false) {
        // swapAdapter is a no-op once the adapter has been cleared, such as after onDestroyView
        // when the adapter is not retained.
        if (recyclerView.adapter == null) {
            // Nothing to swap while no adapter is set
            return
        }
        // The old controller is detached before it is replaced, so a pending build or a late bind
        // cannot call loadMore or the observer for stale data.
        rvController.apply {
            cancelPendingModelBuild()
            adapter.unregisterAdapterDataObserver(adapterDataObserver)
            loadMoreListener = null
        }
        rvController = rvControllerProvider.get()
        recyclerView.swapAdapter(
            rvController.adapter, isRecycledViewPoolEnabled || Device.isTablet()
        )

        registerObservers()
        if (clearPool) {
            recyclerView.recycledViewPool.clear()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rvController.updateEmptyId(newConfig.orientation)
    }

    private val loadMoreListener: LoadMoreListener = object : LoadMoreListener {
        override fun hasMore(): Boolean {
            return viewModel.getHasMore().get()
        }

        override fun loadMore() {
            viewModel.loadMore()
        }

        override val isLoading: Boolean
            get() = !viewModel.loadingState.get()
    }

    open fun updateRvController(isRefreshing : Boolean = false) {
        rvController.requestModelBuild()
    }

    /**
     * Called when the view is made again from saved state: the view model restored its lists in
     * onCreate, so the controller is given them again.
     */
    protected open fun restoreState() {
        updateRvController()
    }

    /**
     * Runs [block] on the UI thread with the new value whenever [field] changes, until the view is
     * destroyed.
     */
    protected fun observeBoolean(field: ObservableBoolean, block: (Boolean) -> Unit) {
        field.onPropertyChanged(block = block)
    }

    /**
     * Runs [block] on the UI thread whenever [field] changes, until the view is destroyed.
     */
    protected fun <T> observeField(field: ObservableField<T>, block: (T) -> Unit) {
        field.onPropertyChanged(block = block)
    }

    /**
     * Runs [block] on the UI thread with the list whenever [list] changes, until the view is
     * destroyed.
     */
    protected fun <T> observeField(list: ObservableRvList<T>, block: (ImmutableList<T>) -> Unit) {
        list.onPropertyChanged(block = block)
    }

    // Members of the list fragments that set up their controller in configureController or
    // restoreContent (the cart's success and enrolment screens).

    private var viewRestored = false
    private var createdSwipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * The screen's controller ([rvController]).
     */
    val controller: U
        get() = rvController

    /**
     * The swipe-to-refresh layout: the one [createSwipeRefreshLayout] makes for this view, if any.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = createdSwipeRefreshLayout ?: createSwipeRefreshLayout()?.also { createdSwipeRefreshLayout = it }

    /**
     * Makes the swipe-to-refresh layout of a screen whose layout holds none; none by default.
     */
    open fun createSwipeRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * Hands a new controller what it shows and its listeners; [restored] is true when the view
     * comes back from saved state. Called for each controller the fragment makes.
     */
    open fun configureController(restored: Boolean) {
        restoreContent(restored)
    }

    /**
     * The success screen's name for [configureController].
     */
    open fun restoreContent(restored: Boolean) {
    }

    /**
     * Hands the controller the view model's current lists again and has it build its models.
     */
    protected fun updateUi() {
        configureController(false)
        rvController.requestModelBuild()
    }

    /**
     * Has the controller build its models again.
     */
    protected fun buildModels() {
        rvController.requestModelBuild()
    }

    /**
     * The view came back from saved state: show what the view model restored.
     */
    protected open fun onInstanceStateRestored() {
        rvController.requestModelBuild()
    }

    /**
     * The enrolment screen's name for [onInstanceStateRestored].
     */
    protected fun onStateRestored() {
        onInstanceStateRestored()
    }

    /**
     * Runs [block] with the list whenever [list] changes, until the view is destroyed.
     */
    protected fun <T> onPropertyChanged(list: ObservableRvList<T>, block: (ImmutableList<T>) -> Unit) {
        list.onPropertyChanged(block = block)
    }

    /**
     * Disposes [disposable] when the fragment is destroyed.
     */
    protected fun disposeOnDestroy(disposable: Disposable) {
        disposable.disposeOnDestroy()
    }
}
