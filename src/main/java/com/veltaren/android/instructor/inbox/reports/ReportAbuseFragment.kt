package com.veltaren.android.instructor.inbox.reports

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.veltaren.android.R
import com.veltaren.android.core.fragment.AbstractViewModelFragment
import com.veltaren.android.instructor.databinding.FragmentReportAbuseBinding
import com.veltaren.android.util.AlertUtils
import com.veltaren.eventtracking.EventTracker
import com.veltaren.eventtracking.PageKeys

class ReportAbuseFragment : AbstractViewModelFragment<ReportAbuseViewModel>() {

    private lateinit var binding: FragmentReportAbuseBinding
    private lateinit var spinner: Spinner
    private var progressDialog: ProgressDialog? = null
    @JvmField var sentListener: ReportSentListener? = null

    companion object {
        private const val ARGUMENT_RELATED_OBJECT_ID = "related_object_id"
        private const val ARGUMENT_RELATED_OBJECT_TYPE = "related_object_type"

        fun newInstance(relatedObjectId: Long, relatedObjectType: Int): ReportAbuseFragment {
            val fragment = ReportAbuseFragment()
            val args = Bundle()
            args.putLong(ARGUMENT_RELATED_OBJECT_ID, relatedObjectId)
            args.putInt(ARGUMENT_RELATED_OBJECT_TYPE, relatedObjectType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every event first clears any progress dialog, so sending, sent and error never leave a
        // stale dialog on screen.
        viewModel.events.subscribe {
            progressDialog?.dismiss()
            progressDialog = null
            when (it) {
                is ReportSentEvent -> {
                    // The listener is looked up only when a report is sent; a host that does not
                    // implement ReportSentListener gets no confirmation.
                    sentListener = context as? ReportSentListener
                    sentListener?.showConfirmationFragment()
                }
                is ReportSendingEvent -> progressDialog = ProgressDialog(context).apply {
                    isIndeterminate = true
                    show()
                }
                is ReportErrorEvent -> AlertUtils.showNoInternetToast(context)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_abuse, container, false)
        // Missing arguments fall back to 0, matching the activity's defaults.
        viewModel.relatedObjectId = arguments?.getLong(ARGUMENT_RELATED_OBJECT_ID) ?: 0
        viewModel.relatedObjectType = arguments?.getInt(ARGUMENT_RELATED_OBJECT_TYPE) ?: 0

        binding.descriptionEditText.requestFocus()
        binding.viewModel = viewModel

        // Set up spinner
        spinner = binding.issueTypeSpinner
        // Without a context the spinner keeps no adapter.
        context?.let {
            val spinnerAdapter =
                InvisibleFirstItemSpinnerAdapter(
                    it,
                    R.layout.spinner_row_item,
                    resources.getStringArray(R.array.report_abuse_issues)
                )
            spinner.adapter = spinnerAdapter
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        EventTracker.trackPageView(PageKeys.ReportAbuse)
    }

    // Hides the first entry of the drop-down list
    private inner class InvisibleFirstItemSpinnerAdapter(context: Context, resourceId: Int, objects: Array<String>) :
        ArrayAdapter<String>(context, resourceId, objects) {

        /**
         * Position 0 acts as a placeholder that can show as the closed selection but never appears
         * in the open list.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
            return if (position == 0) {
                TextView(context).apply { visibility = View.GONE }
            } else {
                // Passes null rather than convertView so a recycled hidden TextView from position
                // 0 is never reused for a real row.
                super.getDropDownView(position, null, parent)
            }
        }
    }
}
