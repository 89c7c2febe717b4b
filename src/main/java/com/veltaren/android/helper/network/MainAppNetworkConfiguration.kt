package com.veltaren.android.helper.network

import com.veltaren.android.client.helper.UdemyAPIConstants
import com.veltaren.android.helper.Constants
import com.veltaren.android.interfaces.NetworkConfiguration
import okhttp3.HttpUrl.Companion.toHttpUrl

class MainAppNetworkConfiguration : NetworkConfiguration {

    /**
     * Debug builds use the shared constant base URL, and every other build always uses the fixed
     * production API path.
     */
    override fun getBaseUrl(): String {
        return UdemyAPIConstants.onServer(if (Constants.isDebug) UdemyAPIConstants.BASE_URL else "https://www.learning-platform.example/api-2.0/")
    }

    fun isRetryEnabled(): Boolean {
        return true
    }

    override fun baseUrl(): String = getBaseUrl()

    /**
     * The site the API belongs to: the base URL's scheme, host and port.
     */
    override fun serverUrl(): String = getBaseUrl().toHttpUrl().newBuilder().encodedPath("/").build().toString()

    override fun getUrlSuffix(): String = ""

    override fun getSiteId(): String = getBaseUrl().toHttpUrl().host
}
