package com.veltaren.android.instructor.inbox.reports

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.veltaren.android.R
import com.veltaren.android.user.core.activity.UserBoundActivity

class ReportAbuseActivity : UserBoundActivity(), ReportSentListener {

    override fun showConfirmationFragment() {
        configureToolbar(false, true, true)
        // Replaces the report form in the same container, so the form is no longer shown.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer, ReportAbuseConfirmationFragment.newInstance(), null
        ).commit()
        // Runs the pending transaction at once instead of waiting for the next frame.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_report_abuse)

        // Only on a fresh start; after recreation the fragment manager restores whatever fragment
        // was showing, including the confirmation.
        if (bundle == null) {
            configureToolbar(true, true, true)
            // A missing extra falls back to 0 for both id and type.
            val relatedObjectId = intent.getLongExtra(ARGUMENT_RELATED_OBJECT_ID, 0)
            val relatedObjectType = intent.getIntExtra(ARGUMENT_RELATED_OBJECT_TYPE, 0)
            supportFragmentManager.beginTransaction().replace(
                R.id.fragmentContainer,
                ReportAbuseFragment.newInstance(relatedObjectId, relatedObjectType),
                null
            ).commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    companion object {
        private const val ARGUMENT_RELATED_OBJECT_ID = "related_object_id"
        private const val ARGUMENT_RELATED_OBJECT_TYPE = "related_object_type"

        /**
         * The extra keys here must match those read in onCreate.
         */
        fun createIntent(
            context: FragmentActivity,
            relatedObjectId: Long,
            relatedObjectType: Int
        ): Intent {
            return Intent(context, ReportAbuseActivity::class.java).apply {
                putExtra(ARGUMENT_RELATED_OBJECT_ID, relatedObjectId)
                putExtra(ARGUMENT_RELATED_OBJECT_TYPE, relatedObjectType)
            }
        }
    }
}
