package com.veltaren.android.login.successresetpassword

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.veltaren.android.UdemyApplication
import com.veltaren.android.client.UdemyPageEventsAPI
import com.veltaren.android.extensions.applySchedulers
import com.veltaren.android.legacy.R
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import timber.log.Timber

@Singleton
class UdemyPageEventsDataManager
@Inject
constructor(
    private val udemyPageEventsAPIClient: UdemyPageEventsAPI.UdemyPageEventsAPIClient,
    private val udemyApplication: UdemyApplication
) {

    /**
     * Sends a facebook audience token with custom audience data.
     */
    fun sendFacebookAudienceToken() {
        // Locale.ENGLISH keeps the formatted path independent of the device locale.
        val path = String.format(
            Locale.ENGLISH,
            "/%1\$s/custom_audience_third_party_id",
            udemyApplication.getString(R.string.udemy_facebook_app_id)
        )
        // Uses the current Facebook access token, which may be null if no session exists.
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            path,
            null,
            HttpMethod.GET,
            object : GraphRequest.Callback {
                override
                fun onCompleted(response: GraphResponse?) {
                    try {
                        if (response != null && response.jsonObject != null) {
                            val tokenObject = response.jsonObject.get("custom_audience_third_party_id")
                            // Throws if the field is not a string; the catch below logs and drops
                            // it.
                            val facebookToken = tokenObject as String
                            // Returns early without sending anything when the token check passes.
                            if (StringUtils.isBlank(facebookToken)) return

                            // The token is merged into the shared page event payload before being
                            // sent as JSON.
                            val jsonObject: JSONObject = UdemyPageEventsAPI.buildPageEventData()
                            jsonObject.put("fbAdvertisementToken", facebookToken)
                            val facebookTokenBody = jsonObject.toString()
                                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


                            // The result is not kept, so the request cannot be cancelled from
                            // here.
                            udemyPageEventsAPIClient.sendFacebookToken(facebookTokenBody).applySchedulers()
                                .subscribe({}, { Timber.e(it) })

                        }
                    } catch (thr: Throwable) {

                        Timber.e(thr)
                    }

                }
            }).executeAsync()
    }
}
