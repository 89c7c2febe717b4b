package com.veltaren.eventtracking

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The event collector's API: a batch of tracked events as one JSON array.
 */
interface CollectorClient {
    /**
     * The caller builds the JSON body. HTTP failures arrive as the Completable's error.
     */
    @POST("events")
    fun sendEvents(@Body events: RequestBody): Completable
}
