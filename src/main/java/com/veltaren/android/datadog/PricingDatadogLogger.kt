package com.veltaren.android.datadog

import javax.inject.Inject

/**
 * Uses the "android.pricing.errors" service name.
 */
class PricingDatadogLogger @Inject constructor() : AbstractDatadogLogger("android.pricing.errors")
