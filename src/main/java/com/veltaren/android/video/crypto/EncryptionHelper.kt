package com.veltaren.android.video.crypto

import org.apache.commons.lang3.StringUtils

object EncryptionHelper {

    /**
     * Returns true if the given url is marked as encrypted and false otherwise.
     */
    @JvmStatic
    fun isEncrypted(url: String?): Boolean {
        // When the url is blank, the result is false and the non-null assertion below is never
        // reached.
        return if (StringUtils.isBlank(url)) {
            false
        } else {
            // A case-sensitive substring match, so "encrypted" anywhere in the url counts.
            url!!.contains("encrypted")
        }
    }
}
