package com.veltaren.android.util

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.veltaren.android.client.helper.UdemyAPIConstants
import io.reactivex.Single
import java.io.IOException
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class CheckInternetAccess(private val client: OkHttpClient) {
    /**
     * The request is built once and reused for every check; closing the connection keeps each
     * probe from reusing a pooled socket.
     */
    private val request: Request = Request.Builder().url(endpoint).get().header("Connection", "close")
            .header("User-Agent", NetworkUtils.getUserAgent() ?: "Android")
            .build()

    fun hasInternetAccess(): Single<Boolean> {
        return Single.fromCallable {
            try {
                // Any completed response counts as access, whatever its status code; only an
                // IOException means no access.
                FirebasePerfOkHttpClient.execute(client.newCall(request)).close()
                true
            } catch (ignore: IOException) {
                false
            }
        }
    }

    companion object {
        private val endpoint = UdemyAPIConstants.onServer("https://www.courses.example")
    }
}
