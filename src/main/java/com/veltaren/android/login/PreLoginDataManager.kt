package com.veltaren.android.login

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.job.HashHelper
import com.veltaren.android.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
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
        HashHelper.generateHash(email, "resetpassword")
    }.subscribeOn(RxSchedulers.computationScheduler).observeOn(RxSchedulers.ioScheduler).flatMapCompletable {
        val vars = JSONObject()
        vars.put("email", email)
        vars.put("upow", it)
        val body = vars.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        Completable.fromCallable { apiClient.postForgotPassword(body) }
    }

    companion object
}
