package com.veltaren.android.player.exoplayer

import com.google.android.exoplayer.upstream.DataSource
import com.google.android.exoplayer.upstream.DataSpec
import org.apache.commons.io.FilenameUtils
import org.apache.commons.lang3.StringUtils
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
        val filename = dataSpec?.uri?.path
        // Only paths with the "ufo" extension are transformed. A null or empty path is read unchanged.
        isObfuscated = StringUtils.isNotEmpty(filename) && FilenameUtils.isExtension(filename, "ufo")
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
