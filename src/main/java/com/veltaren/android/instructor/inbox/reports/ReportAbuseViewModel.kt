package com.veltaren.android.instructor.inbox.reports

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.veltaren.android.R
import com.veltaren.android.extensions.ObservableString
import com.veltaren.android.extensions.defaultSchedulers
import com.veltaren.android.viewmodel.RxViewModel
import com.veltaren.android.instructor.core.api.request.ReportAbuseRequest
import io.reactivex.rxkotlin.subscribeBy

/**
 * Runs one report submission and reports its progress as ReportAbuseEvent values.
 */
class ReportAbuseViewModel(
    context: Context,
    val reportsNavigator: ReportsNavigator,
    private val dataManager: ReportAbuseDataManager
) : RxViewModel<ReportAbuseEvent>(context) {

    var relatedObjectId = 0L
    var relatedObjectType = 0
    val issues: Array<String> = context.resources.getStringArray(R.array.report_abuse_issues)
    val description = ObservableString()
    val submitting = ObservableBoolean(false)
    var enabled = true
    /**
     * -1 means no issue chosen yet.
     */
    var selectedIssue = ObservableInt(-1)
    var reason = ObservableString()
    val descriptionHint: String = context.getString(R.string.report_abuse_description)

    /**
     * Sends the sending event before the request, so the fragment shows its progress dialog first.
     */
    fun submitReport() {
        submitting.set(true)
        emit(ReportSendingEvent)

        // The request takes reason and description as they are at this moment; later edits are not
        // sent.
        val request = ReportAbuseRequest(
            relatedObjectId,
            relatedObjectType,
            reason.get(),
            description.get()
        )

        // Both outcomes reset submitting before sending their event, so the form is usable again
        // after an error.
        dataManager.client
                .reportAbuse(request).defaultSchedulers()
                .subscribeBy(
                    onError = {
                        submitting.set(false)
                        emit(ReportErrorEvent)
                    },
                    onComplete = {
                        submitting.set(false)
                        emit(ReportSentEvent)
                    }
                ).disposeOnDestroy()
    }

    /**
     * The spinner's first row is its "select an issue" placeholder, so it chooses no issue.
     */
    fun issueSelected(position: Int) {
        if (position <= 0) {
            selectedIssue.set(-1)
            reason.set(null)
        } else {
            selectedIssue.set(position)
            reason.set(issues[position])
        }
    }
}
