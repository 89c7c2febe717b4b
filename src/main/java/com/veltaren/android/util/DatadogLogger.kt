package com.veltaren.android.util

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import com.veltaren.android.core.R
import com.veltaren.android.di.writeOnce

private val loggerDelegate = writeOnce<Logger>()

// Logger for the email login flow, set once by initDatadog
var datadogEmailLoginLogger: Logger by loggerDelegate

fun initDatadog(application: Context) {
    // Client token is read from the core module's string resources.
    Datadog.a(application, application.getString(R.string.datadog_client_token))
    // Logger is built only after the Datadog call above; keep this order.
    datadogEmailLoginLogger = createLogger("android.login.email")
}

private fun createLogger(name: String) = Logger.Builder()
    .c(true)
    .a(name)
    .a()
