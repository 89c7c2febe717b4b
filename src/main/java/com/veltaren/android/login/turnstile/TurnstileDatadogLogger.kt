package com.veltaren.android.login.turnstile

import com.veltaren.android.datadog.AbstractDatadogLogger
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor
import java.util.Locale

class TurnstileDatadogLogger : AbstractDatadogLogger("android.auth.turnstile") {
    enum class Action {
        LOGIN, SIGNUP
    }

    /**
     * Logs a failed token with locale, action and visitor id so failures can be grouped.
     */
    fun logTokenFailure(action: Action, errorReason: String) {
        val data = mapOf(
            "locale" to Locale.getDefault().toLanguageTag(),
            "action" to action.name,
            "errorReason" to errorReason,
            "visitor_uuid" to UdemyAPIRequestInterceptor.visitorUuid
        )
        // Passes null because no exception object comes with this failure.
        logError("token failure", null, data)
    }
}
