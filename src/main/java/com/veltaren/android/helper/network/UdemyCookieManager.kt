package com.veltaren.android.helper.network

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

class UdemyCookieManager {

    companion object {

        /**
         * A null store makes CookieManager use its in-memory store; every cookie is accepted,
         * including third-party ones.
         */
        private val cookieManager = CookieManager(null, CookiePolicy.ACCEPT_ALL)

        @JvmStatic
        fun setAsDefault() {
            // Identity check skips re-installing when this manager is already the process-wide
            // default.
            if (CookieHandler.getDefault() !== cookieManager) {
                CookieHandler.setDefault(cookieManager)
            }
        }

    }

}
