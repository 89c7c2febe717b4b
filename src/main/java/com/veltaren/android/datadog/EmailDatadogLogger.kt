package com.veltaren.android.datadog

import javax.inject.Inject

/**
 * Uses the "android.login.email" service name.
 */
class EmailDatadogLogger @Inject constructor(): AbstractDatadogLogger("android.login.email")
