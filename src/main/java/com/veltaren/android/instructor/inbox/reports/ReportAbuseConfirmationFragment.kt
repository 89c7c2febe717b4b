package com.veltaren.android.instructor.inbox.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltaren.android.R
import com.veltaren.android.core.fragment.AbstractFragment

/**
 * Shown after a report is sent; its OK button closes the whole activity.
 */
class ReportAbuseConfirmationFragment : AbstractFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_report_abuse_confirmation, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Safe-call, so a layout without an ok view leaves no way out but back.
        view.findViewById<View>(R.id.ok)?.setOnClickListener {
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(): ReportAbuseConfirmationFragment {
            return ReportAbuseConfirmationFragment()
        }
    }
}
