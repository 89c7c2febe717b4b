package com.veltaren.android.helper.network

import com.veltaren.android.client.helper.UdemyAPIConstants
import com.veltaren.android.helper.Constants
import com.veltaren.android.interfaces.NetworkConfiguration

class MainAppNetworkConfiguration : NetworkConfiguration {

    /**
     * Debug builds use the shared constant base URL, and every other build always uses the fixed
     * production API path.
     */
    override val baseUrl: String
        get() = if (Constants.isDebug) UdemyAPIConstants.BASE_URL else "https://www.learning-platform.example/api-2.0/"

    override fun isRetryEnabled(): Boolean {
        return true
    }
}
