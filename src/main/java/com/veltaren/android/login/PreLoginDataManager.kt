package com.veltaren.android.login

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.job.HashHelper
import com.veltaren.android.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class PreLoginDataManager @Inject constructor(
        private val apiClient: UdemyAPI20.UdemyAPI20Client
) {
    /**
     * The email's hash for the reset purpose is computed first, then sent as upow alongside the
     * email in a JSON body. The Completable finishes when the post does, and errors from either
     * step reach the subscriber.
     */
    fun sendPasswordResetEmail(email: String): Completable = Single.fromCallable<String> {
        HashHelper.computeHash(email, "resetpassword")
    }.b(RxSchedulers.computation()).a(RxSchedulers.io()).flatMapCompletable {
        val vars = JSONObject()
        vars.put("email", email)
        vars.put("upow", it)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), vars.toString())

        apiClient.postForgotPassword(body)
    }

    companion object
}
