package com.veltaren.android.crypto

import java.io.OutputStream

/**
 * Adds no behaviour of its own; every write goes through the parent stream around the given
 * output.
 */
class DeobfuscatedOutputStream(out: OutputStream) : ObfuscatedOutputStream(out)
