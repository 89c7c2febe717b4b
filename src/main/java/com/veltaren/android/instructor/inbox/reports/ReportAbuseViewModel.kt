package com.veltaren.android.instructor.inbox.reports

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.veltaren.android.R
import com.veltaren.android.commonui.extensions.ObservableString
import com.veltaren.android.commonui.extensions.applySchedulers
import com.veltaren.android.commonui.viewmodel.RxViewModel
import com.veltaren.android.instructor.core.api.request.ReportAbuseRequest
import io.reactivex.rxkotlin.subscribeBy

/**
 * Runs one report submission and reports its progress as ReportAbuseEvent values.
 */
class ReportAbuseViewModel(
    context: Context,
    val reportsNavigator: ReportsNavigator,
    private val dataManager: ReportAbuseDataManager
) : RxViewModel<ReportAbuseEvent>() {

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
        sendEvent(ReportSendingEvent)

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
        addDisposable(
            dataManager.client
                .reportAbuse(request).applySchedulers()
                .subscribeBy(
                    onError = {
                        submitting.set(false)
                        sendEvent(ReportErrorEvent)
                    },
                    onComplete = {
                        submitting.set(false)
                        sendEvent(ReportSentEvent)
                    }
                )
        )
    }
}
