/*
 * Builds the badge screen's page around a single child list. The view is a bare container created
 * in code. On a fresh start the course list is placed into it with the topic id from this
 * fragment's arguments. After recreation the child fragment manager puts the list back instead.
 * The toolbar's filter action never calls into the list directly. It goes through a flag on the
 * view model, and the filter-open check looks up the list's own child fragments.
 */
package com.veltaren.android.badging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.veltaren.android.R
import com.veltaren.android.core.ui.Filterable
import com.veltaren.android.core.ui.ToolbarIconsToggle

/**
 * The badge landing screen's page: hosts the badge's course list (BadgeCoursesFragment, which
 * shares [BadgeLandingSharedViewModel] with this fragment) and shows the toolbar's filter action,
 * which (onFilterClicked -> [showFilter]) asks the list to open its filter.
 */
class BadgeScreenFragment : Fragment(), ToolbarIconsToggle, Filterable {

    /**
     * Scoped to this fragment: it lives as long as this fragment does, not the activity.
     */
    private val badgeLandingSharedViewModel by viewModels<BadgeLandingSharedViewModel>()

    /**
     * No layout is inflated; the container's id is the slot that both onViewCreated and
     * isFilterVisible look up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(inflater.context).apply {
        // The same id is the target of the replace below and of findFragmentById in
        // isFilterVisible, so the two must stay the same.
        id = R.id.badge_courses_container
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the list itself.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(
                    R.id.badge_courses_container,
                    BadgeCoursesFragment().apply {
                        // Only the topic id is handed on to the list. requireArguments throws for
                        // an instance created without arguments, so the fragment must be made
                        // through newInstance.
                        arguments = bundleOf(ARG_TOPIC_ID to requireArguments().getString(ARG_TOPIC_ID))
                    }
                )
            }
        }
    }

    override fun shouldShowToolbarIcons(): Boolean = true

    override val isFilterEnabled: Boolean = true

    /**
     * Whether the course list's filter dialog is open.
     */
    override fun isFilterVisible(): Boolean =
        childFragmentManager.findFragmentById(R.id.badge_courses_container)
            ?.childFragmentManager?.findFragmentByTag(BadgeCoursesFragment.TAG) != null

    /**
     * Whether a filter was applied to the course list (the list records it when its filter
     * changes).
     */
    override fun hasFilterSelection(): Boolean = badgeLandingSharedViewModel.selected

    override fun showFilter() {
        // The course list observes this and opens its filter dialog.
        badgeLandingSharedViewModel.selectedLiveData.value = true
    }

    companion object {
        private const val ARG_BADGE_ID = "badge_id"
        private const val ARG_TOPIC_ID = "topic_id"
        // Whether the screen was opened for the badge's courses in progress; the list hosted here
        // is the badge's course list (explore), the badge screen's only list.
        private const val ARG_IN_PROGRESS = "in_progress"

        /**
         * Every screen argument goes into the bundle here. Of them, onViewCreated reads the topic
         * id.
         */
        fun newInstance(badgeId: String, topicId: String, inProgress: Boolean): BadgeScreenFragment {
            return BadgeScreenFragment().apply {
                arguments = bundleOf(
                    ARG_BADGE_ID to badgeId,
                    ARG_TOPIC_ID to topicId,
                    ARG_IN_PROGRESS to inProgress
                )
            }
        }
    }
}
