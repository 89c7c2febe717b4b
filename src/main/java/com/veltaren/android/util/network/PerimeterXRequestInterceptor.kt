package com.veltaren.android.util.network

import com.perimeterx.msdk.CaptchaResult
import com.perimeterx.msdk.PXManager
import com.perimeterx.msdk.PXResponse
import com.veltaren.android.analytics.datadog.PerimeterXDatadogLogger
import com.veltaren.android.analytics.eventtracking.events.AuthenticationUiRegion
import com.veltaren.android.analytics.eventtracking.events.AuthenticationUserState
import com.veltaren.android.analytics.eventtracking.events.CaptchaSolveEvent
import com.veltaren.android.dynamic.variables.Variables
import com.veltaren.eventtracking.EventTracker
import java.nio.charset.StandardCharsets
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp3 Interceptor which will proxy all network requests and intercept failed responses and
 * internally resolve the CAPTCHA challenge via PerimeterX.
 */
class PerimeterXRequestInterceptor(
    private val client: Call.Factory,
    private val datadogLogger: PerimeterXDatadogLogger,
) : Interceptor {

    companion object {
        // Maximum number of body bytes read when checking a 403 response for a PerimeterX block.
        private const val MAX_PEEK_BODY_BYTES = 1048576L
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // When the remote flag is off, the request is forwarded unchanged and no PerimeterX
        // headers are added.
        if (!Variables.config().enablePerimeterX) {
            return chain.proceed(requestBuilder.build())
        }
        // first, dynamically check for PerimeterX headers. If they exist, we will want to build a
        // new set of headers and execute the request with the new headers attached.
        val perimeterXHeaders = PXManager.httpHeaders()
        // addHeader appends to any header of the same name already on the request rather than
        // replacing it.
        for ((key, value) in perimeterXHeaders) {
            requestBuilder.addHeader(key, value)
        }
        var response = chain.proceed(requestBuilder.build())
        // Only 403 responses are checked for a PerimeterX block; every other status passes
        // straight through.
        if (response.code() == 403) {
            // peekBody copies up to 1,048,576 bytes (1 MiB) without consuming the body, so the 403
            // returned to the caller can still be read in full.
            val pxError = PXManager.checkError(response.peekBody(MAX_PEEK_BODY_BYTES).bytes().toString(StandardCharsets.UTF_8))
            // only handle response if the response was a PerimeterX block
            if (pxError.enforcement() != PXResponse.EnforcementType.NOT_PX_BLOCK) {
                // The synchronous handler is called on the interceptor's thread, so the chain
                // waits here until the challenge resolves.
                val pxHeaderSyncResponse = PXManager.handleResponseSync(pxError)
                datadogLogger.e("captcha shown", attrs = mapOf(
                    "method" to request.method(),
                    "request" to request.url().toString(),
                ))
                // A null result, a cancelled challenge and the no-captcha case all leave the
                // original 403 as the returned response.
                when (pxHeaderSyncResponse?.captchaResult) {
                    CaptchaResult.CAPTCHA_CANCELED -> {
                        datadogLogger.e("captcha cancelled", attrs = mapOf("reason" to pxHeaderSyncResponse.cancelReason.name))
                    }
                    CaptchaResult.CAPTCHA_SUCCESS -> {
                        datadogLogger.w("captcha solved")
                        // After a solved challenge the original request is re-sent through the
                        // client, and that new response replaces the 403 that is returned.
                        response = client.newCall(request).execute()
                        EventTracker.track(CaptchaSolveEvent(AuthenticationUserState.DEFAULT, AuthenticationUiRegion.DEFAULT))
                    }
                    CaptchaResult.NO_CAPTCHA -> {
                        datadogLogger.w("no captcha")
                    }
                    else -> {}
                }
            }
        }
        return response
    }
}
