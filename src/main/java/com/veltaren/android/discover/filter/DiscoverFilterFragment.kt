package com.veltaren.android.discover.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.veltaren.android.core.RxFragment
import com.veltaren.android.core.fragment.AbstractViewModelFragment
import com.veltaren.android.dao.model.Option
import com.veltaren.android.student.R

/**
 * The filter screen of a course list: the list's filters with their options, checked as the list
 * has them selected. It is a child of the list's fragment, whose view model holds the
 * [DiscoverFilterOptions]. As a dialog it applies the choice with its button; as a panel beside the
 * list (tablets in landscape) every change is applied at once.
 */
class DiscoverFilterFragment : DialogFragment() {

    /**
     * Missing arguments mean a panel, which builds its view in onCreateView.
     */
    private val isDialog: Boolean
        get() = arguments?.getBoolean(ARGUMENT_DIALOG) ?: false

    /** The options checked on this screen, by their unique key. */
    private val checked = linkedMapOf<String, Option>()

    /**
     * Null when the parent is not a view model fragment or its view model doesn't implement
     * DiscoverFilterOptions. Then nothing starts checked and applying does nothing.
     */
    private val filterOptions: DiscoverFilterOptions?
        get() = (parentFragment as? AbstractViewModelFragment<*>)?.viewModel as? DiscoverFilterOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen starts from the list's selection. Later changes stay in checked until
        // applyFilters hands them over.
        filterOptions?.selectedOptions?.forEach { checked[it.uniqueKey] = it }
    }

    /**
     * As a dialog, the options view is built in onCreateDialog, so none is made here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (isDialog) null else createOptionsView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.filter)
            .setView(createOptionsView())
            .setPositiveButton(R.string.apply) { _, _ -> applyFilters() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * One section per filter: its title, then a check box for each of its options with the number
     * of courses it matches.
     */
    private fun createOptionsView(): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Without filter data there are no sections, and the view is empty.
        filterOptions?.filterData?.get()?.aggregations.orEmpty().forEach { aggregation ->
            content.addView(TextView(context).apply { text = aggregation.title })
            aggregation.options.orEmpty().forEach { option ->
                content.addView(CheckBox(context).apply {
                    text = "${option.title} (${option.count})"
                    // Compares by unique key, so an option from fresh filter data still shows
                    // checked when an equal key was selected.
                    isChecked = checked.containsKey(option.uniqueKey)
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) checked[option.uniqueKey] = option else checked.remove(option.uniqueKey)
                        // A panel applies every change and reloads the list each time. The dialog
                        // waits for its button.
                        if (!isDialog) {
                            applyFilters()
                        }
                    }
                })
            }
        }
        // Scrolls, because a list's options can be taller than the screen.
        return ScrollView(context).apply { addView(content) }
    }

    /**
     * Shows the filter as a dialog over the list.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        show(fragmentManager, tag)
    }

    /**
     * Hands the checked options to the list and loads it again with them.
     */
    private fun applyFilters() {
        val options = filterOptions ?: return
        // Hands over a copy, so later checks here don't touch the list's set until it is applied
        // again.
        options.selectedOptions = checked.values.toMutableSet()
        (parentFragment as? RxFragment<*>)?.refresh()
    }

    companion object {
        private const val ARGUMENT_DIALOG = "dialog"

        /**
         * The filter as a panel beside the list; [isDialog] is false for it.
         */
        @JvmStatic
        fun newPanelInstance(isDialog: Boolean): DiscoverFilterFragment = create(isDialog)

        /**
         * The filter as a dialog over the list; [isDialog] is true for it.
         */
        @JvmStatic
        fun newDialogInstance(isDialog: Boolean): DiscoverFilterFragment = create(isDialog)

        /**
         * The filter for a list: a panel beside it on a tablet ([isTablet]), a dialog otherwise.
         */
        @JvmStatic
        fun newInstance(isTablet: Boolean): DiscoverFilterFragment = create(isDialog = !isTablet)

        /**
         * The flag goes in the arguments because a fragment's arguments survive its recreation.
         */
        private fun create(isDialog: Boolean) = DiscoverFilterFragment().apply {
            arguments = Bundle().apply { putBoolean(ARGUMENT_DIALOG, isDialog) }
        }
    }
}
