package com.veltaren.android.core

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltaren.android.core.fragment.AbstractViewModelFragment
import com.veltaren.android.util.AlertUtils
import com.veltaren.android.viewmodel.RxViewModel

/**
 * Base class for fragments backed by an [RxViewModel].
 * Sets a swipe refresh listener that refreshes the view model when online.
 */
abstract class RxFragment<T : RxViewModel<*>> : AbstractViewModelFragment<T>() {

  /**
   * @return true if view model can be loaded
   */
  open fun isLoadable(): Boolean {
    return viewModel.load()
  }

  /**
   * Subclasses return their swipe refresh layout in order to get behavior based on the network connection (showing an error when offline)
   */
  abstract val swipeRefreshLayout: SwipeRefreshLayout?

  abstract fun setRefreshing(refreshing: Boolean)

  override fun onDestroyView() {
    super.onDestroyView()
    // Reset here so a spinner left on by a refresh does not reappear when the view is recreated.
    viewModel.showRefreshing.set(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    swipeRefreshLayout?.setOnRefreshListener {
      // Offline swipes never call refresh(); the user sees an alert instead.
      if (viewModel.networkStatus.get()) {
        viewModel.showRefreshing.set(true)
        refresh()
      }
      else {
        AlertUtils.showNoInternetDialog(context)
        // The swipe gesture has already shown the spinner, so it must be hidden explicitly when
        // offline.
        viewModel.hideRefreshing()
      }
    }
  }

  /**
   * calls setRefreshing if the viewModel is loadable or forceRefresh is true
   *
   * @param forceRefresh when true, setRefreshing is called regardless of whether the viewModel
   * is loadable
   */
  protected fun maybeRefresh(forceRefresh: Boolean) {
    if (forceRefresh || isLoadable()) {
      // Passes forceRefresh through, so a loadable but unforced call runs setRefreshing(false).
      setRefreshing(forceRefresh)
    }
  }

  /**
   * Triggered when a swipe refresh is used to reload the data. By default this refreshes the view model.
   */
  open fun refresh() {
    viewModel.refresh()
  }
}
