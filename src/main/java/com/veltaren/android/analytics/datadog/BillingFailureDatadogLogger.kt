package com.veltaren.android.analytics.datadog

import com.veltaren.android.datadog.AbstractDatadogLogger
import javax.inject.Inject

/**
 * Logs billing failures under the "android.payment.billing" service name.
 */
class BillingFailureDatadogLogger @Inject constructor() : AbstractDatadogLogger("android.payment.billing")
