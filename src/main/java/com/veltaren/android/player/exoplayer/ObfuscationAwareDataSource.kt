package com.veltaren.android.player.exoplayer

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.veltaren.android.util.Utils
import org.apache.commons.io.b
import kotlin.math.min

/**
 * For obfuscated files, this class will deobfuscate each byte as it is read.
 */
class ObfuscationAwareDataSource(
        private val delegate: DataSource
) : DataSource by delegate {

    /**
     * Set on each open, so one instance can read both kinds of files in turn.
     */
    private var isObfuscated = false

    override fun open(dataSpec: DataSpec?): Long {
        val filename = dataSpec?.uri?.path?.toString()
        // Only paths containing "ufo" are transformed. A null or empty path is read unchanged.
        isObfuscated = Utils.isNotEmpty(filename) && b.a(filename, "ufo")
        return delegate.open(dataSpec)
    }

    override fun read(target: ByteArray?, offset: Int, readLength: Int): Int {
        val bytesRead = delegate.read(target, offset, readLength)
        if (target != null && isObfuscated) {
            // Covers the requested span, clipped to the buffer size. For example, offset 10,
            // readLength 100 and size 50 give the range 10..49.
            val end = min(offset + readLength, target.size) - 1
            for (i in offset..end) {
                val byte = target[i]
                val obfuscatedByte = byte.toInt().xor(0x55)
                target[i] = obfuscatedByte.toByte()
            }
        }
        return bytesRead
    }
}
