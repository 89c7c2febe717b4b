package com.veltaren.eventtracking

import android.os.Build

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.UUID

object TrackingUtils {

    fun generateId(): String {
        val uuid = UUID.randomUUID()
        return encodeUuid(uuid)
    }

    /**
     * Converts a UUID to a byte array, the most significant 64 bits becoming the leftmost 8 bytes
     *
     * @param uuid a UUID
     * @return a uuid represented by a byte array of length 16
     */
    private fun uuidToBytes(uuid: UUID): ByteArray =
        ByteBuffer.wrap(ByteArray(16)).let {
            it.putLong(uuid.mostSignificantBits)
            it.putLong(uuid.leastSignificantBits)
            it.array()
        }

    private fun encodeUuid(uuid: UUID): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String(Base64.getUrlEncoder().encode(uuidToBytes(uuid)), StandardCharsets.UTF_8).trim()
        } else {
            String(android.util.Base64.encode(uuidToBytes(uuid), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP), StandardCharsets.UTF_8).trim()
        }
    }

}
