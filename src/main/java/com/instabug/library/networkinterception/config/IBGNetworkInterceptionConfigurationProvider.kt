package com.instabug.library.networkinterception.config

/**
 * Reads and updates network interception settings such as capture flags, domain filters and
 * sampling.
 */
internal interface IBGNetworkInterceptionConfigurationProvider {
    fun isCaptureEnabled(): Boolean
    fun setCaptureEnabled(isEnabled: Boolean)
    fun isRequestCaptureEnabled(): Boolean
    fun setRequestCaptureEnabled(isEnabled: Boolean)
    fun isResponseCaptureEnabled(): Boolean
    fun setResponseCaptureEnabled(isEnabled: Boolean)
    fun isDebugEnabled(): Boolean
    fun setSlowRequestThreshold(threshold: Double)
    fun getExcludedDomains(): Set<String>
    fun setSamplingRate(rate: Double)
    fun setIncludedDomains(included: Set<String>?)
    fun setExcludedDomains(excluded: Set<String>?)
    fun getIncludedDomains(): Set<String>
    fun isDomainFilterEnabled(): Boolean
    fun clearCapturedRequests()
    fun reset()
}
