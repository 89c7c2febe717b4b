package com.veltaren.android.login.turnstile

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.veltaren.android.R
import com.veltaren.android.client.helper.JsonUtil
import com.veltaren.android.interfaces.NetworkConfiguration
import java.io.IOException
import timber.log.Timber

class TurnstileWebView(
    private val callback: TurnstileWebViewCallback,
    private val networkConfiguration: NetworkConfiguration,
    private val datadogLogger: TurnstileDatadogLogger,
    layoutInflater: LayoutInflater
) {

    /**
     * JsonProperty names match the methodName strings sent by the page's script.
     */
    enum class WebViewEvents {
        @JsonProperty("onTurnstileVerification")
        EVENT,

        @JsonProperty("onData")
        DATA
    }

    private fun logData(data: String) {
        datadogLogger.logInfo("logData", null, mutableMapOf("data" to data))
    }

    data class WebViewJsMessage(
        @JsonProperty("methodName") val methodName: WebViewEvents,
        @JsonProperty("payload") val payload: JsonNode
    )

    data class TurnstilePayload(
        @JsonProperty("challengeToken") val challengeToken: String
    )

    /**
     * Inflated with no parent, so the caller must attach the view.
     */
    val webView: WebView = layoutInflater.inflate(R.layout.turnstile_web_view, null) as WebView

    init {
        webView.settings.javaScriptEnabled = true
        // The page calls postMessage through the name "AndroidClient"; renaming either side breaks
        // delivery.
        webView.addJavascriptInterface(this, "AndroidClient")
        webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false)

        webView.webViewClient = object : WebViewClient() {
            // Substring matches, so any URL holding a filter is logged.
            private val urlFilters = listOf("cloudflare.com", "courses.example/api-2.0/", "courses.example/join/user-challenge")

            // Only URLs containing one of the filters are logged
            private fun logMatchingUrl(url: String?, message: String?) {
                val matchingUrl = urlFilters.any { url?.contains(it) == true }
                if (matchingUrl) {
                    logData("message: $message, url: $url")
                }
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Loads after full progress are logged twice, once with the 100% marker.
                if (webView.progress == 100) {
                    logMatchingUrl(url, "onLoadResource 100% progress $url")
                }
                logMatchingUrl(url, "onLoadResource url $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                logMatchingUrl(url, "onPageFinished url $url")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                logMatchingUrl(url, "onPageStarted url $url")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Errors with no request URL are not logged.
                request?.url?.toString()?.let { url ->
                    logMatchingUrl(url, "onReceivedError request $url error $error")
                }
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                logData("onRenderProcessGone detail $detail")
                // Returning true keeps the app alive when the renderer dies.
                return true
            }
        }
    }

    /**
     * Called by the page's script on a background thread, not the main thread.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun postMessage(jsonString: String) {
        // Local copies for the closures posted below.
        val webView = webView
        val callback = callback

        logData("postMessage json")

        try {
            val parsedMessage = JsonUtil.fromJson(jsonString, WebViewJsMessage::class.java)

            when (parsedMessage.methodName) {
                WebViewEvents.EVENT -> {
                    // The payload is printed back to JSON and parsed again into TurnstilePayload.
                    val payloadString = parsedMessage.payload.toPrettyString()
                    val payload = JsonUtil.fromJson(payloadString, TurnstilePayload::class.java)
                    callback.onTokenReceived(payload.challengeToken)
                    // View changes must run on the UI thread, so this is posted.
                    webView.post {
                        webView.isEnabled = false
                    }
                }
                WebViewEvents.DATA -> {
                    val payloadString = parsedMessage.payload.toPrettyString()
                    logData(payloadString)
                }
                else -> Unit
            }
        } catch (e: IOException) {
            Timber.e(e)
            callback.onTokenReceived("")
            webView.post {
                webView.isEnabled = false
            }
        }
    }
}
