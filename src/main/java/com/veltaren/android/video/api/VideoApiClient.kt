package com.veltaren.android.video.api

import com.veltaren.android.data.model.lecture.ApiLecture
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoApiClient {

    /**
     * The fields parameters narrow the response to the lecture asset and its license token. The
     * header asks that the local response cache be skipped.
     */
    @GET("users/me/subscribed-courses/{courseId}/lectures/{lectureId}?fields[lecture]=asset&fields[asset]=media_license_token")
    @Headers("X-UdemyAndroid-Skip-Local-Cache: true")
    fun getLectureLicenseToken(
        @Path("courseId") courseId: Long,
        @Path("lectureId") lectureId: Long,
        // Random value that makes each request URL distinct
        @Query("q") random: Double
    ): ApiLecture
}
