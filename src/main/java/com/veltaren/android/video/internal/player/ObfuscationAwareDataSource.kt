package com.veltaren.android.video.internal.player

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException
import org.apache.commons.io.FilenameUtils
import kotlin.math.min

/**
 * This class will unobfuscate bytes read from the upstream DataSource if the requested URL
 * points to an obfuscated local file.
 */
class ObfuscationAwareDataSource(private val delegate: DataSource) : DataSource {
    /**
     * Set on every open, so a reused instance never carries the flag over from an earlier URI.
     */
    private var obfuscated = false

    override fun addTransferListener(transferListener: TransferListener) {
        delegate.addTransferListener(transferListener)
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        val uri = dataSpec.uri
        // Only local URIs, with no scheme or a file scheme, are checked; remote URIs are always
        // read as plain bytes.
        obfuscated = if (uri.scheme == null || "file".equals(uri.scheme, ignoreCase = true)) {
            FilenameUtils.isExtension(uri.path, "ufo")
        } else {
            false
        }
        return delegate.open(dataSpec)
    }

    override fun getUri(): Uri? {
        return delegate.uri
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val bytesRead = delegate.read(buffer, offset, length)
        if (obfuscated) {
            // The last index is capped at the buffer end. For example, offset 4, length 8 and size
            // 10 give indices 4 through 9.
            val writeBackLength = min(offset + length, buffer.size) - 1
            for (i in offset..writeBackLength) {
                // XOR with the same fixed mask is its own inverse, so this step both obscures and
                // restores the bytes.
                buffer[i] = (buffer[i].toInt() xor 0x55).toByte()
            }
        }
        return bytesRead
    }

}
