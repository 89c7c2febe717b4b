package com.veltaren.android.video.internal.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Load error handling policy that returns [C.TIME_UNSET] for HTTP auth failures (401, 403)
 * and defers to the default policy for every other error.
 */
class AuthLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    companion object {
        /**
         * Only 401 and 403 count as auth failures; other HTTP status codes take the default path.
         */
        private val AUTH_ERROR_CODES = intArrayOf(401, 403)
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        // Only InvalidResponseCodeException carries a response code, so any other exception type
        // always falls through to the default policy.
        return if (exception is HttpDataSource.InvalidResponseCodeException &&
            AUTH_ERROR_CODES.contains(exception.responseCode)
        ) {
            C.TIME_UNSET
        } else {
            // Every non-auth error gets whatever the default policy returns, so other errors
            // behave as they would without this class.
            super.getRetryDelayMsFor(loadErrorInfo)
        }
    }
}
