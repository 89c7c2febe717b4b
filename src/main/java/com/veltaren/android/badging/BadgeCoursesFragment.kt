package com.veltaren.android.badging

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.veltaren.android.R
import com.veltaren.android.commonui.core.recyclerview.RvFragment
import com.veltaren.android.util.Device
import com.veltaren.android.discover.filter.DiscoverFilterFragment
import com.veltaren.android.legacy.databinding.FragmentBadgeCoursesBinding
import com.veltaren.android.search.TopicIdSearchCriteria

class BadgeCoursesFragment : RvFragment<BadgeCoursesViewModel, BadgeCoursesRvController>() {
    companion object {
        const val TAG = "filter_sort"
    }
    /**
     * Scoped to the parent fragment so both share the selected filter state; throws if there is no
     * parent.
     */
    private val badgeLandingSharedViewModel by viewModels<BadgeLandingSharedViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    override val recyclerView: RecyclerView
        get() = binding.recyclerView
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
    lateinit var badgeScreenSearchCriteria: TopicIdSearchCriteria
    lateinit var binding: FragmentBadgeCoursesBinding
    override fun updateContent(refresh: Boolean) {
        epoxyController.courses = viewModel.courses
        epoxyController.error = viewModel.errorState.hasError()
        epoxyController.serveTrackingIdManager = viewModel.trackingIdManager
        epoxyController.requestModelBuild()
    }
    override fun onAttach(context: Context) {
        // toLong throws NumberFormatException for a non-numeric topic_id.
        arguments?.getString("topic_id")?.also {
            // Must be assigned before BadgeCoursesModule reads it; reading the lateinit earlier
            // throws.
            badgeScreenSearchCriteria = TopicIdSearchCriteria(it.toLong())
            super.onAttach(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentBadgeCoursesBinding>(inflater, R.layout.fragment_badge_courses, container, false).apply {
            viewModel = this@BadgeCoursesFragment.viewModel
        }
        EpoxyVisibilityTracker().attach(recyclerView)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Events are only handled between onStart and onStop.
        disposeOnStop(
            viewModel.events.subscribe { event ->
                when (event) {
                    BadgeCoursesLoadedEvent -> updateContent()
                    is FilterUpdatedEvent -> {
                        badgeLandingSharedViewModel.selected = event.applied
                        // Redraws the options menu to reflect the newly applied filter.
                        activity?.invalidateOptionsMenu()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.setHasFixedSize(true)

        badgeLandingSharedViewModel.selectedLiveData.observe(viewLifecycleOwner) { filterRequested ->
            if (filterRequested && childFragmentManager.findFragmentByTag(TAG) == null) {
                DiscoverFilterFragment.newInstance(Device.isTablet()).showDialog(childFragmentManager, TAG)
            }
        }

        // On restore the view model already holds its data, so reloading is skipped.
        if (savedInstanceState == null) {
            // Only invalidate when creating the fragment for the first time.
            viewModel.invalidate()
        }
    }
}
