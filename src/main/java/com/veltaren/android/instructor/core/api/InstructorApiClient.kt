package com.veltaren.android.instructor.core.api

import com.veltaren.android.instructor.core.api.request.ReportAbuseRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The instructor calls of the platform's API 2.0.
 */
interface InstructorApiClient {

    /**
     * Files a report about a message, question or review that an instructor received.
     */
    @POST("users/me/abuse-reports/")
    fun reportAbuse(@Body request: ReportAbuseRequest): Completable
}
