package com.veltaren.android.discover.browse

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltaren.android.activity.clp.paidcourses.HandlesBackPressed
import com.veltaren.android.core.recyclerview.CenteringItemDecoration
import com.veltaren.android.core.recyclerview.DisableableItemAnimator
import com.veltaren.android.core.recyclerview.RvFragment
import com.veltaren.android.core.ui.Filterable
import com.veltaren.android.discover.browse.data.BrowseCriteria
import com.veltaren.android.discover.browse.data.CategoryBrowseCriteria
import com.veltaren.android.discover.browse.data.SubcategoryBrowseCriteria
import com.veltaren.android.discover.browse.data.TopicBrowseCriteria
import com.veltaren.android.discover.filter.DiscoverFilterFragment
import com.veltaren.android.extensions.getArgumentString
import com.veltaren.android.interfaces.MainActivityFragment
import com.veltaren.android.search.CategoryIdSearchCriteria
import com.veltaren.android.search.SubcategoryIdSearchCriteria
import com.veltaren.android.search.TopicIdSearchCriteria
import com.veltaren.android.student.R
import com.veltaren.android.student.databinding.FragmentBrowseBinding
import com.veltaren.android.util.AlertUtils
import com.veltaren.android.util.Device
import javax.inject.Inject
import timber.log.Timber

/**
 * Displays list of courses that are found for given [BrowseCriteria].
 */
class BrowseFragment : RvFragment<BrowseViewModel, BrowseRvController>(),
        HandlesBackPressed, Filterable, MainActivityFragment {

    @Inject
    lateinit var loadListener: ErrorListener

    lateinit var browseCriteria: BrowseCriteria

    /**
     * Set once the price-server error message has been shown, so it appears at most once per view;
     * reset in onDestroyView.
     */
    private var filterShown: Boolean = false

    private lateinit var binding: FragmentBrowseBinding
    private lateinit var title: String

    /**
     * True while the tablet filter panel is open; drives isFilterVisible together with the layout
     * check.
     */
    private var filterActive = false
    override var swipeRefreshLayout: SwipeRefreshLayout? = null
        private set

    private val centeringDecoration = CenteringItemDecoration()

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val isTabletLayout: Boolean
        get() = Device.isLandscape() && Device.isTablet()

    /**
     * A filter dialog still attached under the filter tag also counts as active, so rotation keeps
     * the filter open.
     */
    private val hasActiveFilter
        get() = filterActive || childFragmentManager.findFragmentByTag(TAG_FILTER_SORT) != null

    override fun onAttach(context: Context) {
        // Criteria are read before super.onAttach because the injected graph takes them from this
        // field; a missing argument falls back to the invalid marker rather than leaving the
        // lateinit unset.
        browseCriteria = arguments?.getParcelable(ARGUMENT_BROWSE_CRITERIA)
                ?: BrowseCriteria.invalidCriteria

        // Only logged here; the module's browser provider throws for the invalid criteria once a
        // browser is requested.
        if (browseCriteria == BrowseCriteria.invalidCriteria) {
            Timber.e(IllegalStateException("Must provide browse criteria!"))
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getArgumentString(ARGUMENT_TITLE,  "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse, container, false)
        binding.viewModel = viewModel
        // Runs after the view model is bound because it reads the filter container id from the
        // binding.
        setupFilterFragment()

        observeField(viewModel.discoveryUnits) { updateRvController() }
        observeField(viewModel.searchResults) { updateRvController() }
        observeField(viewModel.discoveryContextSource) { updateRvController() }
        observeBoolean(viewModel.networkStatus) { updateRvController() }

        viewModel.events.subscribe {
            when {
                it == ErrorLoadingEvent -> {
                    loadListener.onErrorOccurred()
                }
                it == PriceServerErrorEvent -> {
                    // Guards against showing the same message again for repeated price errors.
                    if (!filterShown) {
                        filterShown = true
                        AlertUtils.showMessage(binding.root,
                                com.veltaren.android.legacy.R.string.price_server_error_message)
                    }
                }
                it == PriceUpdatedEvent -> updateRvController()
            }
        }.disposeOnDestroy()
        return binding.root
    }

    private fun setupFilterFragment() {
        // Adds the panel only when none is attached yet, so recreated views do not stack duplicate
        // filter fragments.
        if (childFragmentManager.findFragmentById(binding.filter.id) == null && isFilterVisible()) {
            childFragmentManager.beginTransaction().run {
                add(binding.filter.id, DiscoverFilterFragment.newPanelInstance(false))
                commit()
            }
            // Executed at once so the panel exists before later lookups by container id in this
            // pass.
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(centeringDecoration)
        // Animator is replaced so item changes can run without animation when needed.
        recyclerView.itemAnimator = DisableableItemAnimator()

        if (savedInstanceState != null) {
            restoreState()
        }

        updateRvController()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        filterShown = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Retain scroll state.
        val currentScrollState = recyclerView.layoutManager?.onSaveInstanceState()

        // Without any selection the filter panel is closed, otherwise it is shown in the form that fits the device.
        if (viewModel.selectedOptions.isEmpty() && !hasActiveFilter) {
            // With no selection and no active filter, the panel is closed without applying
            // anything.
            hideFilterPanel(false)
        } else if (isTabletLayout) {
            showFilterPanel()
        } else {
            // On a phone layout the panel is closed and the dialog is opened instead, so the
            // filter keeps showing after rotating away from tablet landscape.
            hideFilterPanel(false)
            showFilter()
        }

        if (currentScrollState != null) {
            recyclerView.layoutManager?.onRestoreInstanceState(currentScrollState)
        }
        // Notified so bindings that depend on the open state re-read it after the layout change.
        viewModel.filterOpen.notifyChange()
    }


    override fun updateRvController(forceClear: Boolean) {
        // The adapter is swapped only once per refresh request; the flag is cleared so later
        // updates reuse it.
        if (viewModel.isRefreshRequested) {
            swapAdapter(forceClear)
            viewModel.isRefreshRequested = false
        }

        rvController.title = title
        // Null observable values become empty lists so the controller never receives null
        // collections.
        rvController.items = viewModel.discoveryUnits.get() ?: emptyList()
        rvController.courses = viewModel.searchResults.get() ?: emptyList()
        rvController.discoveryContextSource = viewModel.discoveryContextSource.get()
        rvController.activeFilter = viewModel.selectedOptions.isNotEmpty()
        rvController.filterTabletClicked = viewModel.filterOpen.get()
        rvController.browseCriteria = browseCriteria

        rvController.requestModelBuild()
    }

    override fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun onBackPressed(): Boolean {
        // Back closes the tablet panel and applies it; otherwise the press is left to the caller.
        if (isFilterVisible()) {
            hideFilterPanel(true)
            return true
        }
        return false
    }

    override fun isFilterVisible(): Boolean = isTabletLayout && filterActive

    override val isFilterEnabled: Boolean = true

    override fun hasFilterSelection(): Boolean = viewModel.selectedOptions.isNotEmpty()

    override fun showFilter() {
        if (isTabletLayout) {
            showFilterPanel()
        } else if (childFragmentManager.findFragmentByTag(TAG_FILTER_SORT) == null) {
            DiscoverFilterFragment.newDialogInstance(true).show(childFragmentManager, TAG_FILTER_SORT)
        }
    }

    private fun showFilterPanel() {
        this.filterActive = true
        viewModel.filterOpen.set(true)
        viewModel.filterEnabled.notifyChange()
        setupFilterFragment()
        // The centering decoration is dropped while the panel takes width, and re-added when it
        // closes; the count checks keep it from being added twice.
        if (recyclerView.itemDecorationCount != 0) {
            recyclerView.removeItemDecoration(centeringDecoration)
        }

        // The adapter is swapped because the layout width changes when the panel opens or closes.
        swapAdapter(true)
        rvController.filterTabletClicked = true
        updateRvController(false)

        // Menu is rebuilt since the filter state it reflects has changed.
        activity?.invalidateOptionsMenu()
    }

    private fun hideFilterPanel(applyFilter: Boolean) {
        this.filterActive = false
        if (applyFilter) {
            val fragment = (childFragmentManager.findFragmentById(binding.filter.id) as? DiscoverFilterFragment)
            fragment?.run {
                viewModel.filterData
                viewModel.sortOption
            }
        }

        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(centeringDecoration)
        }
        viewModel.filterOpen.set(false)
        viewModel.filterEnabled.notifyChange()

        swapAdapter(true)
        updateRvController(false)

        activity?.invalidateOptionsMenu()
    }

    /**
     * Empty toolbar title; the browse title is passed to the controller and shown in the list
     * instead.
     */
    override fun getToolbarTitle(context: Context): String = ""

    override fun isToolbarFixed(): Boolean = false

    override fun isNavigationHidden(): Boolean = false

    override fun isTitleHidden(): Boolean = false

    companion object {
        private const val ARGUMENT_BROWSE_CRITERIA = "browse_criteria"
        private const val ARGUMENT_TITLE = "title"
        private const val TAG_FILTER_SORT = "filter_sort"

        /**
         * Creates [BrowseFragment] instance to browse a category with given [id].
         */
        @JvmStatic
        fun newCategoryInstance(id: Long, name: String, context: String, sourceScreen: String): BrowseFragment {
            val fragment = BrowseFragment()
            val arguments = Bundle().apply {
                putParcelable(ARGUMENT_BROWSE_CRITERIA, CategoryBrowseCriteria(
                        categoryId = id,
                        criteria = CategoryIdSearchCriteria(id),
                        context = context,
                        sourceScreen = sourceScreen))
                putString(ARGUMENT_TITLE, name)
            }
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Creates [BrowseFragment] instance to browse a subcategory with given [id].
         */
        @JvmStatic
        fun newSubcategoryInstance(id: Long, name: String, context: String, sourceScreen: String): BrowseFragment {
            val fragment = BrowseFragment()
            val arguments = Bundle().apply {
                putParcelable(ARGUMENT_BROWSE_CRITERIA, SubcategoryBrowseCriteria(
                        subCategoryId = id,
                        criteria = SubcategoryIdSearchCriteria(id, name),
                        context = context,
                        sourceScreen = sourceScreen))
                putString(ARGUMENT_TITLE, name)
            }
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Creates [BrowseFragment] instance to browse a topic with given [id].
         */
        @JvmStatic
        fun newTopicInstance(id: Long, name: String, context: String, sourceScreen: String): BrowseFragment {
            val fragment = BrowseFragment()
            val arguments = Bundle().apply {
                putParcelable(ARGUMENT_BROWSE_CRITERIA, TopicBrowseCriteria(
                        topicId = id,
                        criteria = TopicIdSearchCriteria(id),
                        context = context,
                        sourceScreen = sourceScreen))
                putString(ARGUMENT_TITLE, name)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
