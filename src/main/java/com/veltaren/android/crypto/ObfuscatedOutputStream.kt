package com.veltaren.android.crypto

import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Every byte passes through write(Int), including array writes, which FilterOutputStream routes
 * here one byte at a time.
 */
open class ObfuscatedOutputStream(out: OutputStream) : FilterOutputStream(out) {

    @JvmField
    val key = 85

    @Throws(IOException::class)
    override fun write(b: Int) {
        // XOR with the same key on read restores the byte, so readers must use this exact key.
        super.write(b xor key)
    }
}
