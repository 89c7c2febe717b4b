package com.veltaren.android.video.crypto

import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Output stream that XORs every written byte with a fixed key.
 */
open class ObfuscatedOutputStream(outputStream: OutputStream) : FilterOutputStream(outputStream) {

    val xorKey = 0x55

    @Throws(IOException::class)
    final override fun write(b: Int) {
        // XOR with the same key is its own inverse, so applying it again restores each byte. Only
        // the low eight bits of the result are written.
        val value = b xor xorKey
        super.write(value)
    }
}
