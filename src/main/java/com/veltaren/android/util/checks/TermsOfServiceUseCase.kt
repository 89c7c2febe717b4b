package com.veltaren.android.util.checks

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer

import com.veltaren.android.AppPreferences
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.dao.model.User
import com.veltaren.android.extensions.retryWithBackoff
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.rx.UserBoundRxRestarter
import com.veltaren.android.rx.restartUsing
import com.veltaren.android.usecase.CachingStrategy
import com.veltaren.android.usecase.MaybeUseCase
import com.veltaren.android.usecase.NoParams
import com.veltaren.android.util.Consumable
import com.veltaren.android.util.loge

import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class TermsOfServiceUseCase @Inject constructor(
    private val user: User,
    private val client: UdemyAPI20.UdemyAPI20Client,
    private val restarter: UserBoundRxRestarter,
    private val appPreferences: AppPreferences,
    @param:Named("termsOfServiceCache") cachingStrategy: CachingStrategy
) : MaybeUseCase<Consumable<TosStatus>, NoParams>(cachingStrategy) {
    /**
     * Once an update has run, later fetches pass this flag into createStream, so every fetch after
     * an update is created with it set.
     */
    private var updateStarted: Boolean = false
    private var statusLiveData = MutableLiveData<Consumable<TosStatus>>()

    fun observe(owner: LifecycleOwner, observer: (Consumable<TosStatus>) -> Unit) {
        // Null values posted to the LiveData are dropped before reaching the observer.
        statusLiveData.observe(owner, Observer { it?.let(observer) })
    }

    /**
     * Delay is in milliseconds; restarts after a user change call fetch with no delay.
     */
    fun fetch(delay: Long = 0) {
        createStream(NoParams, false, updateStarted)
            .subscribeOn(RxSchedulers.ioScheduler)
            .delaySubscription(delay, TimeUnit.MILLISECONDS)
            .retryWithBackoff()
            .restartUsing(restarter) { fetch() }
            .subscribeBy(onError = ::loge) { statusLiveData.postValue(it) }
    }

    override fun createStream(useCaseParams: NoParams, cached: Boolean): Maybe<Consumable<TosStatus>> {
        // Anonymous users have no terms status, so the stream completes without emitting.
        return if (user.isAnonymous()) {
            Maybe.empty()
        } else {
            client.fetchJul2016ToSStatusRx(appPreferences.termsOfServiceParams())
                .map(Function { Consumable(TosStatus(it, false)) })
        }
    }

    /**
     * Sends the status as a JSON body such as {"status":"accepted"} and posts the server's reply,
     * marked updated, to the same LiveData observers use.
     */
    fun update(status: String) {
        updateStarted = true
        val properties = JSONObject()
        properties.put("status", status)
        val requestBody = properties.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        client.updateJul2016ToSStatusRx(requestBody, appPreferences.termsOfServiceParams())
            .subscribeOn(RxSchedulers.ioScheduler)
            .map(Function { Consumable(TosStatus(it, true)) })
            .retryWithBackoff()
            .restartUsing(restarter) { update(status) }
            .subscribeBy(onError = ::loge) { statusLiveData.postValue(it) }
    }

    /**
     * Records the user's answer to the terms (the screens' name for [update]).
     */
    fun updateStatus(status: String) = update(status)
}
